/*
 * Stand-in for BannerViewPager 3.x (com.zhpan.bannerview): a ViewPager2 carousel with page dots
 * and auto play, built in code.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

/**
 * Shows the adapter's pages in a ViewPager2 with an IndicatorView at the bottom; while auto play
 * is on it turns to the next page (wrapping round) every interval. Options are set in a chain
 * ended by {@link #create()}; data comes with {@link #refreshData}.
 */
public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicatorView;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private boolean mAutoPlay;
    private int mInterval = 3000;

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (mAutoPlay && count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                postDelayed(mTask, mInterval);
            }
        }
    };

    /**
     * Tap on a page, with the page's index in the data.
     */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorView = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(mIndicatorView, params);
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        mIndicatorView.setIndicatorStyle(indicatorStyle);
        return this;
    }

    /** Gap in px between neighbouring pages. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mViewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        return this;
    }

    /**
     * Puts the adapter in the pager and ties the dots to it.
     */
    public void create() {
        mAdapter.setPageClickListener(mOnPageClickListener);
        mViewPager.setAdapter(mAdapter);
        mIndicatorView.setupWithViewPager(mViewPager);
    }

    public List<T> getData() {
        return mAdapter == null ? java.util.Collections.<T>emptyList() : mAdapter.getData();
    }

    /**
     * Shows these items from the first page on, and restarts auto play.
     */
    public void refreshData(List<? extends T> list) {
        removeCallbacks(mTask);
        mAdapter.setData(list);
        mViewPager.setCurrentItem(0, false);
        if (mAutoPlay) {
            postDelayed(mTask, mInterval);
        }
    }
}
