/*
 * Stand-in for ViewPagerIndicator (com.zhpan.indicator): page dots that follow a ViewPager2.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * One slider per page, in the checked colour for the current page and the normal colour for the
 * others: circles (style 0) or rounded bars half as high as wide (other styles). The slide mode
 * is kept but the move is drawn at once.
 */
public class IndicatorView extends View {

    private static final int STYLE_CIRCLE = 0;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNormalColor = Color.LTGRAY;
    private int mCheckedColor = Color.DKGRAY;
    private float mSliderWidth;
    private int mIndicatorStyle = STYLE_CIRCLE;
    private int mSlideMode;
    private int mPageSize;
    private int mCurrentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSliderWidth = 8 * getResources().getDisplayMetrics().density;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(int sliderWidth) {
        mSliderWidth = sliderWidth;
        requestLayout();
    }

    public void setSlideMode(int slideMode) {
        mSlideMode = slideMode;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        requestLayout();
    }

    /** Number of pages and the current one; setupWithViewPager keeps these in step. */
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        mCurrentPosition = position;
        invalidate();
    }

    public void setupWithViewPager(final ViewPager2 viewPager) {
        // The dot moves only when a page is selected, because no scroll callback is registered
        // here. The library also follows the pager's scroll and moves the slider during it, in the
        // way the slide mode sets.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrentPosition(position);
            }
        });
        final RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setPageSize(adapter.getItemCount());
                }
            });
            setPageSize(adapter.getItemCount());
        }
        setCurrentPosition(viewPager.getCurrentItem());
    }

    private float sliderHeight() {
        return mIndicatorStyle == STYLE_CIRCLE ? mSliderWidth : mSliderWidth / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mPageSize <= 0 ? 0 : (int) (mPageSize * mSliderWidth + (mPageSize - 1) * mSliderWidth);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) sliderHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        float height = sliderHeight();
        float top = (getHeight() - height) / 2f;
        for (int i = 0; i < mPageSize; i++) {
            mPaint.setColor(i == mCurrentPosition ? mCheckedColor : mNormalColor);
            float left = getPaddingLeft() + i * 2 * mSliderWidth;
            canvas.drawRoundRect(left, top, left + mSliderWidth, top + height, height / 2, height / 2, mPaint);
        }
    }
}
