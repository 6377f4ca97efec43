/*
 * Adds fixed spacing between the items of a linear RecyclerView plus outer margins at both ends,
 * along the chosen orientation. Instances come only from Builder, which copies its values into a
 * new decoration on create. getItemOffsets reads the adapter's item count to tell the first and
 * last items apart and hands off to the horizontal or vertical branch. Nothing is drawn, so the
 * gaps show the parent's background.
 */
package cn.renravex.machanical.libcommon.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpace;
    private int mLeftMargin;
    private int mTopMargin;
    private int mRightMargin;
    private int mBottomMargin;
    private int mOrientation;

    private SpaceItemDecoration() {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter the item count is unknown, so no offsets are set.
        if (adapter == null) {
            return;
        }
        int size = adapter.getItemCount();
        // An orientation other than the two RecyclerView constants leaves all offsets at zero.
        if (mOrientation == RecyclerView.HORIZONTAL) {
            getItemOffsetsHorizontal(outRect, position, size);
        } else if (mOrientation == RecyclerView.VERTICAL) {
            getItemOffsetsVertical(outRect, position, size);
        }
    }

    /**
     * Only the first item gets the leading margin and only the last the trailing margin; every
     * other item carries the gap on its right. With a single item, position 0 takes the first
     * branch, so its right offset is the space rather than the right margin.
     */
    private void getItemOffsetsHorizontal(Rect outRect, int position, int size) {
        if (position == 0) {
            outRect.left = mLeftMargin;
            outRect.right = mSpace;
        } else if (position == size - 1) {
            outRect.right = mRightMargin;
        } else {
            outRect.right = mSpace;
        }
        // Cross-axis margins apply to every item.
        outRect.top = mTopMargin;
        outRect.bottom = mBottomMargin;
    }

    /**
     * Same scheme along the vertical axis: gaps go below items, and the left and right margins
     * apply to every item.
     */
    private void getItemOffsetsVertical(Rect outRect, int position, int size) {
        if (position == 0) {
            outRect.top = mTopMargin;
            outRect.bottom = mSpace;
        } else if (position == size - 1) {
            outRect.bottom = mBottomMargin;
        } else {
            outRect.bottom = mSpace;
        }
        outRect.left = mLeftMargin;
        outRect.right = mRightMargin;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    public static class Builder {
        private int space;
        private int leftMargin;
        private int topMargin;
        private int rightMargin;
        private int bottomMargin;
        /**
         * Unset values stay 0 and orientation defaults to vertical.
         */
        private int orientation = RecyclerView.VERTICAL;

        public Builder setMargin(int margin) {
            leftMargin = margin;
            topMargin = margin;
            rightMargin = margin;
            bottomMargin = margin;
            return this;
        }

        public Builder setLeftMargin(int leftMargin) {
            this.leftMargin = leftMargin;
            return this;
        }

        public Builder setRightMargin(int rightMargin) {
            this.rightMargin = rightMargin;
            return this;
        }

        public Builder setTopMargin(int topMargin) {
            this.topMargin = topMargin;
            return this;
        }

        public Builder setBottomMargin(int bottomMargin) {
            this.bottomMargin = bottomMargin;
            return this;
        }

        public Builder setSpace(int space) {
            this.space = space;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * Copies the current values, so the builder can be changed and reused without affecting
         * decorations already created.
         */
        public SpaceItemDecoration create() {
            SpaceItemDecoration sid = new SpaceItemDecoration();
            sid.mSpace = space;
            sid.mLeftMargin = leftMargin;
            sid.mTopMargin = topMargin;
            sid.mRightMargin = rightMargin;
            sid.mBottomMargin = bottomMargin;
            sid.mOrientation = orientation;
            return sid;
        }
    }
}
