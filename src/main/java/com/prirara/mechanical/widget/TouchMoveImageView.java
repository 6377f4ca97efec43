/*
 * An ImageView that follows the finger by changing its translation rather than its layout
 * position, optionally kept inside a limit rect set in parent coordinates. When a drag ends, it
 * snaps to the parent's left or right edge depending on which half its center is in. Touches that
 * never move more than the jitter threshold are passed to the normal ImageView handling, so click
 * listeners still fire for plain taps.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 支持拖动的 ImageView，松手后吸附到父布局左右边缘
 */
public class TouchMoveImageView extends AppCompatImageView {
    private int mLastX = 0;
    private int mLastY = 0;

    private boolean isDragging = false;
    private Rect mRect;

    public TouchMoveImageView(Context context) {
        super(context);
    }

    public TouchMoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchMoveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The point where the finger was pressed, in view coordinates. It is not updated
                // during moves, because the view moves with the finger and keeps that point under
                // it.
                mLastX = (int) event.getX();
                mLastY = (int) event.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();

                // This is the offset of the finger from its press point inside the view. For
                // example, pressed at x 50 and now at x 60, dx is 10, and adding the current
                // translation of 0 gives 10.
                int dx = x - mLastX;
                int dy = y - mLastY;

                // Moves under 2px on both axes are ignored and do not count as a drag, so small
                // finger shake during a tap still allows a click.
                if (Math.abs(dx) < 2 && Math.abs(dy) < 2) {
                    // 过滤抖动
                    break;
                }

                isDragging = true;

                dx += getTranslationX();
                dy += getTranslationY();

                if (mRect != null) {
                    // Each side is clamped so that the moved bounds stay inside mRect. For
                    // example, with left 100 and mRect.left 20, a dx of -100 would put the left
                    // edge at 0, so dx becomes -80.
                    if (getLeft() + dx < mRect.left) {
                        dx = mRect.left - getLeft();
                    }
                    if (getTop() + dy < mRect.top) {
                        dy = mRect.top - getTop();
                    }
                    if (getRight() + dx > mRect.right) {
                        dx = mRect.right - getRight();
                    }
                    if (getBottom() + dy > mRect.bottom) {
                        dy = mRect.bottom - getBottom();
                    }
                }

                setTranslationX(dx);
                setTranslationY(dy);

                break;
            case MotionEvent.ACTION_UP:
                // A release without a drag falls through to super, so the normal click handling
                // runs. A release after a drag resets the flag and snaps.
                if (isDragging) {
                    isDragging = false;
                } else {
                    break;
                }

                if (getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) getParent();
                    int midWidth = parent.getWidth() / 2;

                    float left = getLeft() + getTranslationX();
                    // Parent width 1080 gives a midpoint of 540. A view 100px wide sitting at left
                    // 400 has its center at 450, which is not past the midpoint, so it goes to
                    // translation -400, which is flush left. A center past the midpoint makes the
                    // right edge flush with the parent.
                    if (left + getWidth() / 2f <= midWidth) {
                        setTranslationX(-getLeft());
                    } else {
                        setTranslationX(parent.getWidth() - getLeft() - getWidth());
                    }
                }

                // Returning true without calling super stops a drag release from also being
                // handled as a click.
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 拖动时，允许移动的范围
     */
    public void setLimitRect(int l, int t, int r, int b) {
        // The Rect is created on the first call and reused after that. Until this is called,
        // dragging is not limited.
        if (mRect == null) {
            mRect = new Rect();
        }

        mRect.set(l, t, r, b);
    }
}
