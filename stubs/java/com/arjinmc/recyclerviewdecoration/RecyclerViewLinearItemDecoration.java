/*
 * Stand-in for RecyclerViewDecoration (com.arjinmc.recyclerviewdecoration): divider lines
 * between the rows of a linear list.
 */
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of {@code thickness} px in {@code color} after every item but the last (and before the
 * first, or after the last, when asked), across or down as the list's orientation goes.
 */
public class RecyclerViewLinearItemDecoration extends RecyclerView.ItemDecoration {

    final Paint mPaint = new Paint();
    int mThickness;
    boolean mFirstLineVisible;
    boolean mLastLineVisible;

    RecyclerViewLinearItemDecoration() {
        mPaint.setColor(Color.TRANSPARENT);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int before = position == 0 && mFirstLineVisible ? mThickness : 0;
        int after = position < count - 1 || mLastLineVisible ? mThickness : 0;
        if (isHorizontal(parent)) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mPaint.getColor() != Color.TRANSPARENT) {
            fillDecorations(c, parent, mPaint);
        }
    }

    /**
     * Paints the space each child's decoration takes around it.
     */
    static void fillDecorations(Canvas c, RecyclerView parent, Paint paint) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            int outLeft = left - manager.getLeftDecorationWidth(child);
            int outTop = top - manager.getTopDecorationHeight(child);
            int outRight = right + manager.getRightDecorationWidth(child);
            int outBottom = bottom + manager.getBottomDecorationHeight(child);
            c.drawRect(outLeft, outTop, outRight, top, paint);
            c.drawRect(outLeft, bottom, outRight, outBottom, paint);
            c.drawRect(outLeft, top, left, bottom, paint);
            c.drawRect(right, top, outRight, bottom, paint);
        }
    }

    /**
     * Options of the dividers; create() makes the decoration.
     */
    public static class Builder {

        private final RecyclerViewLinearItemDecoration mDecoration = new RecyclerViewLinearItemDecoration();

        public Builder(Context context) {
        }

        public Builder color(int color) {
            mDecoration.mPaint.setColor(color);
            return this;
        }

        public Builder thickness(int thickness) {
            mDecoration.mThickness = thickness;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            mDecoration.mFirstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            mDecoration.mLastLineVisible = visible;
            return this;
        }

        public RecyclerViewLinearItemDecoration create() {
            return mDecoration;
        }
    }
}
