/*
 * Stand-in for RangeSeekBar (Jay-Goo): a bar with two thumbs that the user drags to pick a range
 * between min and max, with tick-mark texts spread evenly under it. Drawn in code.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two-thumb range bar; the listener gets the left and right values on every change.
 */
public class RangeSeekBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDp;
    private float mMin = 0;
    private float mMax = 100;
    private float mMinInterval;
    private float mLeft = 0;
    private float mRight = 100;
    private int mSteps;
    private CharSequence[] mTickTexts;
    private OnRangeChangedListener mListener;
    private boolean mDraggingLeft;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * XML attributes are ignored in this stub, so the range, colours and mode come only from code
     * calls; the library reads all of these from attrs.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDp = context.getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    public void setRange(float min, float max) {
        setRange(min, max, 0);
    }

    /** minInterval: the least distance kept between the two values. */
    public void setRange(float min, float max, float minInterval) {
        mMin = min;
        mMax = Math.max(min, max);
        mMinInterval = Math.max(0, Math.min(minInterval, mMax - mMin));
        mLeft = clamp(mLeft);
        mRight = clamp(mRight);
        invalidate();
    }

    /** Moves both thumbs and reports the range (not as a user change). */
    public void setProgress(float leftValue, float rightValue) {
        float left = clamp(Math.min(leftValue, rightValue));
        float right = clamp(Math.max(leftValue, rightValue));
        if (right - left < mMinInterval) {
            right = Math.min(mMax, left + mMinInterval);
            left = right - mMinInterval;
        }
        mLeft = left;
        mRight = right;
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeft, mRight, false);
        }
    }

    public float getMinProgress() {
        return mMin;
    }

    public float getMaxProgress() {
        return mMax;
    }

    /** Texts drawn evenly from the left end to the right end. */
    public void setTickMarkTextArray(CharSequence[] texts) {
        mTickTexts = texts;
        requestLayout();
        invalidate();
    }

    /** Equal parts the thumbs snap to when let go; fewer than 2 leaves them free. */
    public void setSteps(int steps) {
        mSteps = steps;
    }

    private float clamp(float value) {
        return Math.max(mMin, Math.min(value, mMax));
    }

    private float thumbRadius() {
        return 10 * mDp;
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float xOf(float value) {
        float range = mMax - mMin;
        return trackStart() + (range <= 0 ? 0 : (value - mMin) / range) * (trackEnd() - trackStart());
    }

    private float valueAt(float x) {
        float width = trackEnd() - trackStart();
        return clamp(mMin + (width <= 0 ? 0 : (x - trackStart()) / width) * (mMax - mMin));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textHeight = mTickTexts == null ? 0 : mPaint.getFontSpacing() + 4 * mDp;
        int h = (int) (thumbRadius() * 2 + 8 * mDp + textHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + 4 * mDp + thumbRadius();
        mPaint.setStrokeWidth(3 * mDp);
        mPaint.setColor(0xFFE0E0E0);
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, mPaint);
        mPaint.setColor(0xFF1E88E5);
        canvas.drawLine(xOf(mLeft), cy, xOf(mRight), cy, mPaint);
        for (float value : new float[]{mLeft, mRight}) {
            mPaint.setColor(0xFF1E88E5);
            canvas.drawCircle(xOf(value), cy, thumbRadius(), mPaint);
            mPaint.setColor(0xFFFFFFFF);
            canvas.drawCircle(xOf(value), cy, thumbRadius() * 0.6f, mPaint);
        }
        if (mTickTexts != null && mTickTexts.length > 0) {
            mPaint.setColor(0xFF999999);
            float y = cy + thumbRadius() + 4 * mDp - mPaint.ascent();
            float step = mTickTexts.length == 1 ? 0 : (trackEnd() - trackStart()) / (mTickTexts.length - 1);
            for (int i = 0; i < mTickTexts.length; i++) {
                CharSequence text = mTickTexts[i];
                canvas.drawText(text, 0, text.length(), trackStart() + i * step, y, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                float toLeft = Math.abs(value - mLeft);
                float toRight = Math.abs(value - mRight);
                mDraggingLeft = toLeft < toRight || (toLeft == toRight && value < mLeft);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mDraggingLeft);
                }
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSteps > 1) {
                    float part = (mMax - mMin) / mSteps;
                    moveThumb(mMin + Math.round(((mDraggingLeft ? mLeft : mRight) - mMin) / part) * part);
                }
                if (mListener != null) {
                    mListener.onStopTrackingTouch(this, mDraggingLeft);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveThumb(float value) {
        if (mDraggingLeft) {
            mLeft = Math.min(value, mRight - mMinInterval);
        } else {
            mRight = Math.max(value, mLeft + mMinInterval);
        }
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeft, mRight, true);
        }
    }
}
