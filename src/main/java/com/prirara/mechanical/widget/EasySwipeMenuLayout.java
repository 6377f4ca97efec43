/*
 * Lays out the first child as content and places the remaining visible children in a row to its
 * right, outside the visible width. The menu is revealed by scrolling this layout's own content
 * with scrollTo, clamped between 0 and the summed menu width from getMenuWidth.
 * onInterceptTouchEvent takes a gesture away from the children once horizontal travel passes the
 * touch slop. onTouchEvent then drags scrollX after the finger and, on release, settles open or
 * closed through the Scroller, which computeScroll advances frame by frame. mDownX, mLastX and
 * mDragging are shared by both touch methods.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单布局：第一个子 View 为内容，其余子 View 依次排在内容右侧作为菜单，
 * 向左滑动露出菜单，向右滑动或点击内容收起。
 */
public class EasySwipeMenuLayout extends ViewGroup {
    /**
     * Minimum horizontal raw-X travel, in pixels, before a move counts as a drag.
     */
    private final int mTouchSlop;
    private final Scroller mScroller;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The full spec size is used in every mode except UNSPECIFIED, where the content's width
        // plus its margins is used instead.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        // Example: content 100 tall with padding 8 top and 8 bottom gives 116; resolveSize then
        // caps it to 80 under an AT_MOST 80 spec.
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        height = resolveSize(height, heightMeasureSpec);
        // 菜单与内容等高，宽度按自身内容
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // With an UNSPECIFIED parent spec of size 0, a fixed lp.width becomes EXACTLY that
                // width. MATCH_PARENT and WRAP_CONTENT both become UNSPECIFIED, so the menu item
                // sizes to its own content.
                int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width);
                child.measure(widthSpec, menuHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child's left edge follows the previous child's right margin. With no padding or
        // margins and content 300 wide, the first menu item starts at x 300, hidden until
        // scrolled.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            child.layout(cl, top + lp.topMargin, cl + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            left = cl + child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    /**
     * 菜单总宽度，即最多可滑动的距离
     */
    private int getMenuWidth() {
        // This is zero when only the content is present, so dragging stays clamped at scrollX 0
        // and the menu never opens.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getRawX();
                mDragging = false;
                // A new touch stops a running settle animation, so computeScroll does not
                // overwrite the scroll position the new drag starts from.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    // Stops an enclosing scrolling parent from taking the rest of this gesture.
                    // Returning true sends ACTION_CANCEL to the touched child and routes later
                    // events to onTouchEvent.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 菜单展开时点击内容区收起菜单
                if (getScrollX() > 0 && ev.getX() + getScrollX() < getWidth() - getPaddingRight()) {
                    // Example: width 300, menu 120 open, scrollX 120. A tap at x 100 maps to 220,
                    // which is on the content, so the menu closes and the child's click is
                    // cancelled. A tap at x 250 maps to 370, which is on the menu, so the event
                    // passes through.
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down event. Returning true claims the gesture so
                // that the move and up events arrive here.
                mDownX = mLastX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left, which opens the menu further. If the
                // drag was taken over in onInterceptTouchEvent, mLastX still holds the down
                // position, so the first step includes the slop distance.
                float dx = mLastX - ev.getRawX();
                mLastX = ev.getRawX();
                // When no child consumed the down event, onInterceptTouchEvent is not consulted
                // again, so the drag must be detected here.
                if (!mDragging && Math.abs(ev.getRawX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Example: menu 120, scrollX 110, dx 20 gives min(120, 130) = 120.
                    int x = (int) Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx));
                    scrollTo(x, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // 滑过菜单一半则展开，否则收起
                if (getScrollX() > getMenuWidth() / 2) {
                    smoothScrollTo(getMenuWidth());
                } else {
                    smoothClose();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * 收起菜单
     */
    private void smoothClose() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Uses the Scroller's default duration. invalidate leads to a redraw, which calls
        // computeScroll.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the animation runs, each frame scrolls to the current offset and invalidates again
        // to request the next frame. It stops once computeScrollOffset returns false.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Measuring and layout cast every child's params to MarginLayoutParams. Returning false here
     * makes the framework convert other params through generateLayoutParams(LayoutParams).
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
