/*
 * Stand-in for RecyclerViewDecoration (com.arjinmc.recyclerviewdecoration): empty space between
 * the cells of a grid.
 */
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of marginHorizontal px between columns and marginVertical px between rows (margin sets
 * both), shared so that every cell keeps the same width; nothing at the outer edges.
 */
public class RecyclerViewGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    int mMarginHorizontal;
    int mMarginVertical;

    /**
     * The same gap between columns and between rows.
     */
    public RecyclerViewGridSpaceItemDecoration(int margin) {
        mMarginHorizontal = margin;
        mMarginVertical = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        GridCell cell = GridCell.of(view, parent);
        if (cell == null) {
            return;
        }
        int left = cell.column * mMarginHorizontal / cell.spanCount;
        int right = mMarginHorizontal - (cell.column + cell.spanSize) * mMarginHorizontal / cell.spanCount;
        int top = cell.row > 0 ? mMarginVertical : 0;
        outRect.set(left, top, right, 0);
    }

    /**
     * Options of the gaps; create() makes the decoration.
     */
    public static class Builder {

        private final RecyclerViewGridSpaceItemDecoration mDecoration = new RecyclerViewGridSpaceItemDecoration(0);

        public Builder(Context context) {
        }

        public Builder margin(int margin) {
            mDecoration.mMarginHorizontal = margin;
            mDecoration.mMarginVertical = margin;
            return this;
        }

        public Builder marginHorizontal(int marginHorizontal) {
            mDecoration.mMarginHorizontal = marginHorizontal;
            return this;
        }

        public Builder marginVertical(int marginVertical) {
            mDecoration.mMarginVertical = marginVertical;
            return this;
        }

        public RecyclerViewGridSpaceItemDecoration create() {
            return mDecoration;
        }
    }
}
