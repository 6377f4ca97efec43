/*
 * Stand-in for RecyclerViewDecoration (com.arjinmc.recyclerviewdecoration): divider lines between
 * the cells of a grid, optionally round its border too.
 */
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines in {@code color}: horizontalSpacing px wide between columns, verticalSpacing px high
 * between rows, and around the outside of the grid when borderVisible.
 */
public class RecyclerViewGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    private boolean mBorderVisible;

    RecyclerViewGridItemDecoration() {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        GridCell cell = GridCell.of(view, parent);
        if (cell == null) {
            return;
        }
        int h = mHorizontalSpacing;
        int n = cell.spanCount;
        int end = cell.column + cell.spanSize;
        if (mBorderVisible) {
            outRect.set(h - cell.column * h / n, cell.row == 0 ? mVerticalSpacing : 0, end * h / n, mVerticalSpacing);
        } else {
            outRect.set(cell.column * h / n, cell.row > 0 ? mVerticalSpacing : 0, h - end * h / n, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerViewLinearItemDecoration.fillDecorations(c, parent, mPaint);
    }

    /**
     * Options of the lines; create() makes the decoration.
     */
    public static class Builder {

        private final RecyclerViewGridItemDecoration mDecoration = new RecyclerViewGridItemDecoration();

        public Builder(Context context) {
        }

        public Builder color(int color) {
            mDecoration.mPaint.setColor(color);
            return this;
        }

        public Builder horizontalSpacing(int horizontalSpacing) {
            mDecoration.mHorizontalSpacing = horizontalSpacing;
            return this;
        }

        public Builder verticalSpacing(int verticalSpacing) {
            mDecoration.mVerticalSpacing = verticalSpacing;
            return this;
        }

        public Builder borderVisible(boolean borderVisible) {
            mDecoration.mBorderVisible = borderVisible;
            return this;
        }

        public RecyclerViewGridItemDecoration create() {
            return mDecoration;
        }
    }
}
