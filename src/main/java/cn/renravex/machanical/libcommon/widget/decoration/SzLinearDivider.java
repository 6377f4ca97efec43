/*
 * Reserves space for and draws a drawable divider between the items of a vertical RecyclerView,
 * with optional dividers above the first and below the last item, margins that inset them, and a
 * callback that hides them per position. Builder sets every configurable field on create.
 * getItemOffsets reserves each divider's height below its item, and above the first when enabled,
 * and onDraw paints the drawable into those bands from each child's decorated bounds, so both take
 * the size from getVerticalSize. Orientations other than VERTICAL go to the horizontal methods.
 */
package cn.renravex.machanical.libcommon.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

public class SzLinearDivider extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private int mOrientation;

    private int mLeftMargin;
    private int mTopMargin;
    private int mRightMargin;
    private int mBottomMargin;

    private Drawable mDivider;
    /**
     * When positive, overrides the drawable's intrinsic size as the divider thickness.
     */
    private int mSpaceSize;

    private boolean mFirstDividerVisible;
    private boolean mLastDividerVisible;

    /**
     * Reused for each child's bounds so drawing allocates nothing per child.
     */
    private Rect mBounds = new Rect();

    private DividerVisibleCallback mDividerVisibleCallback;

    private SzLinearDivider() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int size = adapter.getItemCount();
        if (mOrientation == VERTICAL) {
            getItemOffsetsVertical(outRect, position, size);
        } else {
            getItemOffsetsHorizontal(outRect, position, size);
        }
    }

    /**
     * Every middle item reserves a divider below; the first always reserves one below and one
     * above when enabled, and the last reserves one only when enabled. With a single item,
     * position 0 takes the first branch and reserves the bottom divider.
     */
    private void getItemOffsetsVertical(Rect outRect, int position, int size) {
        int dividerSize = getVerticalSize();
        if (position == 0) {
            if (mFirstDividerVisible) {
                outRect.top = dividerSize;
            }
            outRect.bottom = dividerSize;
        } else if (position == size - 1) {
            if (mLastDividerVisible) {
                outRect.bottom = dividerSize;
            }
        } else {
            outRect.bottom = dividerSize;
        }
    }

    private void getItemOffsetsHorizontal(Rect outRect, int position, int size) {

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a drawable nothing is drawn, yet offsets are still reserved, so spaceSize alone
        // yields plain gaps.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Example: spaceSize 2 with a 1px-high drawable gives 2 and the drawable is stretched to 2px;
     * with spaceSize 0 it gives 1.
     */
    private int getVerticalSize() {
        if (mSpaceSize > 0) {
            return mSpaceSize;
        }
        if (mDivider != null) {
            return mDivider.getIntrinsicHeight();
        }
        return 0;
    }

    /**
     * Width-based counterpart with the same precedence.
     */
    private int getHorizontalSize() {
        if (mSpaceSize > 0) {
            return mSpaceSize;
        }
        if (mDivider != null) {
            return mDivider.getIntrinsicWidth();
        }
        return 0;
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Saving here lets restore undo the clipRect applied per child, so later drawing on the
        // canvas is not clipped.
        c.save();
        final int childCount = parent.getChildCount();
        int left;
        int right;
        // Adapter item count, used to recognize the last item among the attached children.
        int dividerCount = layoutManager.getItemCount();
        int dividerSize = getVerticalSize();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            boolean isFirst = position == 0;
            boolean isLast = position == dividerCount - 1;
            // The callback only affects drawing, so the space from getItemOffsets stays reserved
            // for hidden positions; a hidden position skips both its top and bottom divider.
            if (mDividerVisibleCallback != null && !mDividerVisibleCallback.isDividerVisible(position)) {
                continue;
            }
            if (isLast && !mLastDividerVisible) {
                continue;
            }
            // Decorated bounds include the offsets from getItemOffsets, so the divider bands lie
            // inside them.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // When clipping to padding, dividers span the parent's inner width minus margins and
            // are clipped to the padded area; otherwise they span the child's bounds minus
            // margins.
            if (parent.getClipToPadding()) {
                left = parent.getPaddingLeft() + mLeftMargin;
                right = parent.getWidth() - parent.getPaddingRight() - mRightMargin;
                c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = mBounds.left + mLeftMargin;
                right = mBounds.right - mRightMargin;
            }
            int top;
            // The top margin only moves the optional first divider down from the top of the first
            // item's bounds.
            if (isFirst && mFirstDividerVisible) {
                top = mBounds.top + Math.round(child.getTranslationY()) + mTopMargin;
                mDivider.setBounds(left, top, right, top + dividerSize);
                mDivider.draw(c);
            }
            // Adding the translation keeps dividers attached to items while they animate; the
            // bottom margin lifts only the last divider.
            int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            if (isLast) {
                bottom -= mBottomMargin;
            }
            // Drawn in the last dividerSize pixels of the decorated bounds, the band reserved as
            // the bottom offset.
            top = bottom - dividerSize;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
        c.restore();
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
    }

    public static class Builder {
        private int mOrientation = VERTICAL;
        private int leftMargin;
        private int topMargin;
        private int rightMargin;
        private int bottomMargin;

        private Drawable divider;
        private int spaceSize;

        /**
         * Both end dividers are off unless enabled.
         */
        private boolean firstDividerVisible = false;
        private boolean lastDividerVisible = false;

        private DividerVisibleCallback callback;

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

        public Builder setOrientation(int orientation) {
            this.mOrientation = orientation;
            return this;
        }

        public Builder setDivider(Drawable drawable) {
            divider = drawable;
            return this;
        }

        public Builder setDivider(Context ctx, @DrawableRes int drawableRes) {
            // With a null context the call is ignored and any previous divider stays.
            if (ctx == null) {
                return this;
            }
            divider = ctx.getDrawable(drawableRes);
            return this;
        }

        public Builder setSpaceSize(int size) {
            this.spaceSize = size;
            return this;
        }

        public Builder setFirstDividerVisible(boolean firstDividerVisible) {
            this.firstDividerVisible = firstDividerVisible;
            return this;
        }

        public Builder setLastDividerVisible(boolean lastDividerVisible) {
            this.lastDividerVisible = lastDividerVisible;
            return this;
        }

        public Builder setDividerVisibleCallback(DividerVisibleCallback dividerVisibleCallback) {
            this.callback = dividerVisibleCallback;
            return this;
        }

        public SzLinearDivider create() {
            SzLinearDivider sld = new SzLinearDivider();
            sld.mOrientation = mOrientation;
            sld.mLeftMargin = leftMargin;
            sld.mTopMargin = topMargin;
            sld.mRightMargin = rightMargin;
            sld.mBottomMargin = bottomMargin;
            sld.mDivider = divider;
            sld.mSpaceSize = spaceSize;
            sld.mFirstDividerVisible = firstDividerVisible;
            sld.mLastDividerVisible = lastDividerVisible;
            sld.mDividerVisibleCallback = callback;
            return sld;
        }
    }

    /**
     * Consulted only while drawing, never in getItemOffsets.
     */
    public interface DividerVisibleCallback {
        /**
         * 回调，
         *
         * @param position 当前item的位置
         * @return 该位置的divider是否显示
         */
        boolean isDividerVisible(int position);
    }
}
