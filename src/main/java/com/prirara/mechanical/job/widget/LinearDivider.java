/*
 * Decorates a RecyclerView laid out by a LinearLayoutManager with a line or blank gap after each
 * item, plus optional ones before the first item and after the last. getItemOffsets reserves the
 * gap on each item's bottom edge (vertical) or right edge (horizontal). onDraw then paints the
 * drawable inside that same strip, using decorated bounds that already include it. Both read their
 * settings from the Builder, which the decoration keeps by reference, and both ask the optional
 * DividerVisibleCallback for each adapter position. With isSpace set, the gaps are reserved but
 * nothing is painted.
 */
package com.prirara.mechanical.job.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @description 用于快速构建 RecyclerView 纵向或者横向的简单分隔符
 */
@Deprecated
public class LinearDivider extends RecyclerView.ItemDecoration {

    /**
     * Scratch rect filled with each child's decorated bounds while drawing, reused for every child
     * instead of allocating one per frame.
     */
    private Rect mRvBounds = new Rect();
    /**
     * The Builder itself, not a copy, so setter calls made on it after build() still change this
     * decoration's offsets and drawing.
     */
    private Builder mParams;

    private LinearDivider(Builder params) {
        mParams = params;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a LinearLayoutManager or a subclass of it; with no layout manager set,
        // no offsets are added.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        final int itemCount = layoutManager.getItemCount();
        final int childAdapterPosition = parent.getChildAdapterPosition(view);
        // Orientation picks which edges get the gap: top and bottom for vertical lists, left and
        // right for horizontal ones.
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            getItemOffsetsVertical(outRect, childAdapterPosition, itemCount);
        } else {
            getItemOffsetsHorizontal(outRect, childAdapterPosition, itemCount);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // A missing drawable skips painting only; the offsets were still reserved in
        // getItemOffsets, so the gaps stay blank.
        if (layoutManager == null || mParams.divider == null) {
            return;
        }

        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * For every position except the last, the callback decides the trailing gap; for the last,
     * lastEndVisible alone decides. Only position 0 gets a leading gap, and only when
     * firstStartVisible is set.
     */
    private void getItemOffsetsVertical(Rect outRect, int childAdapterPosition, int itemCount) {
        final boolean visible = isVisible(childAdapterPosition);
        final int thickness = getVerticalThickness();
        final boolean firstPos = (childAdapterPosition == 0);
        final boolean lastPos = (childAdapterPosition == itemCount - 1);
        // A single-item list is both first and last, so the leading gap follows firstStartVisible
        // and the trailing one follows lastEndVisible, with the callback not consulted.
        if (firstPos && lastPos) {
            if (mParams.firstStartVisible) {
                outRect.top = thickness;
            }
            if (mParams.lastEndVisible) {
                outRect.bottom = thickness;
            }
        } else if (firstPos) {
            if (mParams.firstStartVisible) {
                outRect.top = thickness;
            }
            if (visible) {
                outRect.bottom = thickness;
            }
        } else if (lastPos) {
            if (mParams.lastEndVisible) {
                outRect.bottom = thickness;
            }
        } else {
            if (visible) {
                outRect.bottom = thickness;
            }
        }
    }

    /**
     * Unlike the vertical case there is no single-item branch: with one item the first branch
     * runs, so its right gap follows the callback and lastEndVisible is not consulted.
     */
    private void getItemOffsetsHorizontal(Rect outRect, int childAdapterPosition, int itemCount) {
        final boolean visible = isVisible(childAdapterPosition);
        final int thickness = getHorizontalThickness();
        final boolean firstPos = (childAdapterPosition == 0);
        final boolean lastPos = (childAdapterPosition == itemCount - 1);
        if (firstPos) {
            if (mParams.firstStartVisible) {
                outRect.left = thickness;
            }
            if (visible) {
                outRect.right = thickness;
            }
        } else if (lastPos) {
            if (mParams.lastEndVisible) {
                outRect.right = thickness;
            }
        } else {
            if (visible) {
                outRect.right = thickness;
            }
        }
    }

    /**
     * Paints only the attached children, each within its decorated bounds, inset horizontally by
     * paddingLeft and paddingRight.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        if (parent.getLayoutManager() == null) {
            return;
        }

        c.save();
        final int childCount = parent.getChildCount();
        final int itemCount = parent.getLayoutManager().getItemCount();
        final int verticalThickness = getVerticalThickness();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int adapterPosition = parent.getChildAdapterPosition(child);
            final boolean firstPos = (adapterPosition == 0);
            final boolean lastPos = (adapterPosition == itemCount - 1);
            // Decorated bounds include the offsets from getItemOffsets, so a line drawn at their
            // top or bottom edge lands in the reserved gap rather than over the item. Example:
            // thickness 2 and a bounds bottom of 300 give a trailing line from y 298 to 300.
            parent.getDecoratedBoundsWithMargins(child, mRvBounds);

            final int left = mRvBounds.left + mParams.paddingLeft;
            final int right = mRvBounds.right - mParams.paddingRight;
            final Drawable divider = mParams.divider;

            // The leading line for position 0 fills the top offset, running from the bounds' top
            // down by the thickness.
            if (firstPos && mParams.firstStartVisible) {
                final int top = mRvBounds.top;
                final int bottom = top + verticalThickness;
                if (!mParams.isSpace) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
            // The trailing line follows the offset rules, with one difference for the last item:
            // both the callback and lastEndVisible must allow the line, whereas its offset depends
            // on lastEndVisible alone.
            boolean drawDivider = !mParams.isSpace;
            if (mParams.visibleCallback != null) {
                if (!mParams.visibleCallback.isDividerVisible(adapterPosition)) {
                    drawDivider = false;
                }
            }
            if (lastPos && !mParams.lastEndVisible) {
                drawDivider = false;
            }
            if (drawDivider) {
                final int bottom = mRvBounds.bottom;
                final int top = bottom - verticalThickness;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        c.restore();
    }

    /**
     * Mirror of drawVertical for horizontal lists. Lines are vertical strips spanning the item
     * height less paddingTop and paddingBottom. The leading one sits at the left edge of position
     * 0 and the trailing one at each item's right edge.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        if (parent.getLayoutManager() == null) {
            return;
        }

        c.save();
        final int childCount = parent.getChildCount();
        final int itemCount = parent.getLayoutManager().getItemCount();
        final int horizontalThickness = getHorizontalThickness();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int adapterPosition = parent.getChildAdapterPosition(child);
            final boolean firstPos = (adapterPosition == 0);
            final boolean lastPos = (adapterPosition == itemCount - 1);
            parent.getDecoratedBoundsWithMargins(child, mRvBounds);

            final int top = mRvBounds.top + mParams.paddingTop;
            final int bottom = mRvBounds.bottom - mParams.paddingBottom;
            final Drawable divider = mParams.divider;

            if (firstPos && mParams.firstStartVisible) {
                final int left = mRvBounds.left;
                final int right = left + horizontalThickness;
                if (!mParams.isSpace) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
            // Any one of these suppresses the trailing line: isSpace, a false callback answer, or
            // a last item without lastEndVisible.
            boolean drawDivider = !mParams.isSpace;
            if (mParams.visibleCallback != null) {
                if (!mParams.visibleCallback.isDividerVisible(adapterPosition)) {
                    drawDivider = false;
                }
            }
            if (lastPos && !mParams.lastEndVisible) {
                drawDivider = false;
            }
            if (drawDivider) {
                final int right = mRvBounds.right;
                final int left = right - horizontalThickness;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        c.restore();
    }

    /**
     * With no callback, every position counts as having a trailing divider.
     */
    private boolean isVisible(int currentPos) {
        if (mParams.visibleCallback != null) {
            return mParams.visibleCallback.isDividerVisible(currentPos);
        }
        return true;
    }

    /**
     * An explicit thickness above zero wins. Otherwise the drawable's intrinsic width is used, or
     * 0 when there is no drawable. A ColorDrawable, as made by dividerColor, reports no intrinsic
     * size (-1), so it yields -1 here unless thickness is set.
     */
    private int getHorizontalThickness() {
        if (mParams.thickness > 0) {
            return mParams.thickness;
        }
        if (mParams.divider != null) {
            return mParams.divider.getIntrinsicWidth();
        }
        return 0;
    }

    /**
     * Same as getHorizontalThickness but falls back to the drawable's intrinsic height, since
     * vertical lists stack lines top to bottom.
     */
    private int getVerticalThickness() {
        if (mParams.thickness > 0) {
            return mParams.thickness;
        }
        if (mParams.divider != null) {
            return mParams.divider.getIntrinsicHeight();
        }
        return 0;
    }

    /**
     * Collects the settings; build() hands this object itself to the decoration, which reads its
     * fields directly. The paddings only inset the painted line, not the reserved gap.
     */
    public static class Builder {
        private int thickness;
        private int paddingTop;
        private int paddingBottom;
        private int paddingLeft;
        private int paddingRight;
        /**
         * Each of the four divider setters replaces the previous drawable, so the last call wins.
         */
        private Drawable divider;
        private boolean firstStartVisible = false;
        private boolean lastEndVisible = false;
        private boolean isSpace = false;
        /**
         * Used only to resolve drawable and colour resources in divider(int) and dividerColorRes.
         */
        private Context context;
        private DividerVisibleCallback visibleCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder paddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public Builder paddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public Builder paddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public Builder paddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public Builder divider(Drawable divider) {
            this.divider = divider;
            return this;
        }

        public Builder divider(int resId) {
            this.divider = context.getDrawable(resId);
            return this;
        }

        public Builder dividerColor(int color) {
            this.divider = new ColorDrawable(color);
            return this;
        }

        public Builder dividerColorRes(int color) {
            this.divider = new ColorDrawable(ContextCompat.getColor(context, color));
            return this;
        }

        /**
         * In pixels; a value of 0 or less means the drawable's intrinsic size is used instead.
         */
        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder firstStartVisible(boolean firstStartVisible) {
            this.firstStartVisible = firstStartVisible;
            return this;
        }

        public Builder lastEndVisible(boolean lastEndVisible) {
            this.lastEndVisible = lastEndVisible;
            return this;
        }

        public Builder visibleCallback(DividerVisibleCallback visibleCallback) {
            this.visibleCallback = visibleCallback;
            return this;
        }

        /**
         * When true, the decoration reserves the gaps but never paints, not even the leading line.
         */
        public Builder isSpace(boolean isSpace) {
            this.isSpace = isSpace;
            return this;
        }

        public LinearDivider build() {
            return new LinearDivider(this);
        }

    }

    /**
     * Called with an adapter position; returning false drops the trailing gap and line after that
     * item. It is queried during layout and again on every draw pass for each attached child.
     */
    public interface DividerVisibleCallback {
        /**
         * 当前分隔符是否可见
         *
         * @param currentPos 分隔符的位置
         * @return 是否可见
         */
        boolean isDividerVisible(int currentPos);
    }

}
