/*
 * An image view that the user can drag with one finger by changing its translation, not its layout
 * position, optionally kept inside a limit rectangle in parent coordinates. On release after a
 * drag it snaps horizontally to whichever half of the parent holds its center, inset by a margin
 * taken from its layout params. mLastX, mLastY and isDragging carry state from the down event to
 * the move and up events.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

public class HomeSignInView extends AppCompatImageView {

    /**
     * Touch-down point in the view's own coordinates. It is kept for the whole gesture and not
     * updated on move.
     */
    private int mLastX = 0;
    private int mLastY = 0;
    /**
     * Set by the first move of 2px or more, and cleared on up. It decides whether up snaps and
     * consumes the event.
     */
    private boolean isDragging = false;

    /**
     * Allowed bounds in the parent's coordinates, compared against layout edges plus translation.
     * Null means no limit.
     */
    private Rect mRect;

    public HomeSignInView(Context context) {
        super(context);
    }

    public HomeSignInView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeSignInView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Move and up only arrive if the down is consumed. The down falls through to
     * super.onTouchEvent, which consumes it when the view is clickable.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = (int) event.getX();
                mLastY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // getX is relative to the view, which moves with its translation, so the offset
                // from the down point is the extra translation needed to keep the finger over the
                // same spot.
                int rawX = (int) event.getX();
                int rawY = (int) event.getY();

                int dX = rawX - mLastX;
                int dY = rawY - mLastY;
                // A move of under 2px on both axes is ignored and does not start a drag.
                if (Math.abs(dX) < 2 && Math.abs(dY) < 2) {
                    break;
                }
                isDragging = true;
                // Converts the increment into an absolute translation. Example: translationX 40
                // and dX 10 give 50.
                dX = (int) (getTranslationX() + dX);
                dY = (int) (getTranslationY() + dY);
                if (mRect != null) {
                    // Clamps the translation so that each edge stays inside mRect. Example:
                    // getLeft 100 and mRect.left 0 with a wanted dX of -150 give -100. The
                    // left/top checks run before the right/bottom ones, so the right/bottom bound
                    // wins if the rect is smaller than the view.
                    if (getLeft() + dX < mRect.left) {
                        dX = mRect.left - getLeft();
                    }
                    if (getTop() + dY < mRect.top) {
                        dY = mRect.top - getTop();
                    }
                    if (getRight() + dX > mRect.right) {
                        dX = mRect.right - getRight();
                    }
                    if (getBottom() + dY > mRect.bottom) {
                        dY = mRect.bottom - getBottom();
                    }
                }
                setTranslationX(dX);
                setTranslationY(dY);
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    isDragging = false;
                    if (getParent() instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) getParent();
                        int middleX = viewGroup.getWidth() / 2;
                        // Compares the view's current center with the parent's middle. Example:
                        // parent width 1080 gives a middle of 540, so a view of left 0,
                        // translation 300 and width 200 has center 400 and snaps left.
                        if (getLeft() + getTranslationX() + getWidth() / 2f <= middleX) {
                            int marginLeft = getMarginLeft();
                            // A translation of -getLeft() puts the left edge at the parent's left,
                            // and adding the margin moves it in by that amount.
                            setTranslationX(-getLeft() + marginLeft);
                        } else {
                            int marginRight = getMarginRight();
                            // Puts the right edge marginRight inside the parent's right edge.
                            setTranslationX(viewGroup.getWidth() - getLeft() - getWidth() - marginRight);
                        }
                    }
                    // Consuming up after a drag keeps super.onTouchEvent from seeing it, so no
                    // click fires at the end of a drag. Up without a drag falls through to super
                    // as usual.
                    return true;
                }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置拖动该View左上右下的限制值
     */
    public void setLimitRect(int left, int top, int right, int bottom) {
        // One Rect is created lazily and then reused. Later calls overwrite its bounds.
        if (mRect == null) {
            mRect = new Rect();
        }
        mRect.set(left, top, right, bottom);
    }

    /**
     * 获取该View吸附到左侧时使用的边距（取自rightMargin）
     */
    private int getMarginLeft() {
        // Null layout params, or params without margins, give 0.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int left = 0;
        if (layoutParams == null) {
            return left;
        }
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            left = ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
        }
        return left;
    }

    /**
     * 获取该View吸附到右侧时使用的边距（取自leftMargin）
     */
    private int getMarginRight() {
        // Null layout params, or params without margins, give 0.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int right = 0;
        if (layoutParams == null) {
            return right;
        }
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            right = ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
        }
        return right;
    }
}
