/*
 * Stand-in for AigeStudio WheelPicker: a vertical wheel that shows a few items around the chosen
 * one, scrolls with drag, fling or a tap on an item, and settles on the item in the middle. The
 * other wheel stand-ins (contrarywind, gzuliyujiang) build on it. Drawn in code.
 */
package com.aigestudio.wheelpicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of items; getCurrentItemPosition is the item in the middle.
 */
public class WheelPicker extends View {

    /** Told when the wheel settles on an item after the user moved it. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private List mData = new ArrayList();
    /** Index of the middle item; may leave the data range while a cyclic wheel moves. */
    private int mSelected;
    /** How far the items are pushed down from their resting place, in px. */
    private float mOffset;
    private int mVisibleCount = 5;
    private boolean mCyclic;
    private boolean mAtmospheric;
    private boolean mSameWidth;
    private float mLineSpacing = 2f;
    private int mTextColor = 0xFF999999;
    private int mSelectedTextColor = 0xFF333333;
    private int mDividerColor = 0xFFE5E5E5;
    private OnItemSelectedListener mListener;
    private VelocityTracker mTracker;
    private ValueAnimator mAnimator;
    private float mLastY;
    private float mDownY;
    private boolean mDragged;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics()));
    }

    public void setData(List data) {
        stopAnimation();
        // A null list is taken as an empty one here, whereas the AigeStudio WheelPicker throws a
        // NullPointerException for null data.
        mData = data == null ? new ArrayList() : data;
        mSelected = Math.max(0, Math.min(mSelected, mData.size() - 1));
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return mData;
    }

    public int getCurrentItemPosition() {
        return wrap(mSelected);
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false);
    }

    public void setSelectedItemPosition(int position, boolean animated) {
        if (mData.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, mData.size() - 1));
        if (animated) {
            animateTo(position);
        } else {
            stopAnimation();
            mSelected = position;
            mOffset = 0;
            invalidate();
        }
    }

    public void setVisibleItemCount(int count) {
        // Any count of at least 1 is kept as given, even or odd, whereas the AigeStudio
        // WheelPicker throws for a count under 2 and raises an even count to the next odd one.
        mVisibleCount = Math.max(1, count);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /** Items fade out towards the edges. */
    public void setAtmospheric(boolean atmospheric) {
        mAtmospheric = atmospheric;
        invalidate();
    }

    /** The wheel is as wide as its widest item whatever the data, not only the items shown. */
    public void setSameWidth(boolean sameWidth) {
        mSameWidth = sameWidth;
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setItemTextSize(float px) {
        mPaint.setTextSize(px);
        requestLayout();
    }

    public void setItemTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedTextColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    /** Row height as a multiple of the text size. */
    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacing = Math.max(1.2f, multiplier);
        requestLayout();
    }

    /** The text an item shows. */
    protected String itemText(Object item) {
        return String.valueOf(item);
    }

    private float itemHeight() {
        return mPaint.getTextSize() * mLineSpacing;
    }

    private int wrap(int index) {
        int size = mData.size();
        return size == 0 ? 0 : ((index % size) + size) % size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        int count = mData.size();
        for (int i = 0; i < count && (mSameWidth || i < 100); i++) {
            width = Math.max(width, mPaint.measureText(itemText(mData.get(i))));
        }
        int w = (int) (width + mPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * mVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int half = mVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            if (mData.isEmpty() || (!mCyclic && (index < 0 || index >= mData.size()))) {
                continue;
            }
            float y = centerY + i * itemHeight + mOffset;
            float distance = Math.abs(y - centerY);
            mPaint.setColor(distance < itemHeight / 2 ? mSelectedTextColor : mTextColor);
            if (mAtmospheric) {
                float ratio = 1f - Math.min(1f, distance / (itemHeight * half));
                mPaint.setAlpha((int) (255 * (0.25f + 0.75f * ratio)));
            }
            canvas.drawText(itemText(mData.get(wrap(index))), centerX, y + baseline, mPaint);
        }
        if (mDividerColor != 0) {
            mPaint.setColor(mDividerColor);
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return false;
        }
        if (mTracker == null) {
            mTracker = VelocityTracker.obtain();
        }
        mTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                getParent().requestDisallowInterceptTouchEvent(true);
                mDownY = mLastY = event.getY();
                mDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragged = true;
                }
                scrollBy(event.getY() - mLastY);
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTracker.computeCurrentVelocity(1000);
                float velocity = mTracker.getYVelocity();
                mTracker.recycle();
                mTracker = null;
                float itemHeight = itemHeight();
                int target;
                if (mDragged) {
                    target = mSelected - Math.round((mOffset + velocity * 0.2f) / itemHeight);
                } else {
                    float centerY = getHeight() / 2f;
                    target = mSelected + Math.round((event.getY() - centerY) / itemHeight);
                }
                if (!mCyclic) {
                    target = Math.max(0, Math.min(target, mData.size() - 1));
                }
                animateTo(target);
                return true;
            default:
                return true;
        }
    }

    /** Moves the items by dy px, keeping the middle index in step. */
    private void scrollBy(float dy) {
        float itemHeight = itemHeight();
        mOffset += dy;
        while (mOffset > itemHeight / 2) {
            if (!mCyclic && mSelected == 0) {
                mOffset = Math.min(mOffset, itemHeight / 2);
                break;
            }
            mSelected--;
            mOffset -= itemHeight;
        }
        while (mOffset < -itemHeight / 2) {
            if (!mCyclic && mSelected == mData.size() - 1) {
                mOffset = Math.max(mOffset, -itemHeight / 2);
                break;
            }
            mSelected++;
            mOffset += itemHeight;
        }
        invalidate();
    }

    private void animateTo(int target) {
        stopAnimation();
        final float itemHeight = itemHeight();
        float from = mSelected * itemHeight - mOffset;
        float to = target * itemHeight;
        mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setDuration((long) Math.min(600, 120 + Math.abs(to - from) / itemHeight * 40));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            float position = (float) animation.getAnimatedValue();
            mSelected = Math.round(position / itemHeight);
            mOffset = mSelected * itemHeight - position;
            invalidate();
        });
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                mSelected = wrap(mSelected);
                mOffset = 0;
                invalidate();
                if (!mCancelled && mListener != null && !mData.isEmpty()) {
                    mListener.onItemSelected(WheelPicker.this, mData.get(mSelected), mSelected);
                }
            }
        });
        mAnimator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
