/*
 * Stand-in for Banner 1.4.x (com.youth.banner): an image carousel. Pages are built in code from
 * the image loader; no resources of its own.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page per item of {@link #setImages} (made and filled by the image loader) in a
 * ViewPager, with a row of dots in the circle style, and turns to the next page every delay time
 * while auto play is on. A tap on a page reports the item's index.
 */
public class Banner extends FrameLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<Object> mImageUrls = new ArrayList<>();
    private final List<View> mPageViews = new ArrayList<>();
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int mDelayTime = 2000;
    private boolean mIsAutoPlay = true;

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            int count = mPageViews.size();
            if (count > 1 && mIsAutoPlay) {
                // Wraps from the last page back to the first with an animated scroll across every
                // page between; Banner 1.4 instead pads the pager with an extra page at each end,
                // so auto play loops on without that jump back.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count);
                postDelayed(mTask, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    /**
     * Reads nothing from the attributes, so delay time, auto play and the indicator keep the
     * defaults above until the setters change them; Banner 1.4 takes these from its own layout
     * attributes.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(10);
        addView(mIndicator, indicatorParams);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public Banner setImages(List<?> imageUrls) {
        mImageUrls.clear();
        if (imageUrls != null) {
            mImageUrls.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException e) {
            // Throws when the transformer cannot be made; Banner 1.4 logs the failure and goes on
            // without a transformer.
            throw new IllegalArgumentException("Cannot make page transformer " + transformer, e);
        }
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mIsAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Page scroll and selection events of the carousel; a later call replaces the listener.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = listener;
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
    }

    /**
     * Builds the pages from the images set, shows the first, and starts auto play when it is on.
     */
    @SuppressWarnings("unchecked")
    public Banner start() {
        mPageViews.clear();
        for (int i = 0; i < mImageUrls.size(); i++) {
            View view = mImageLoader != null ? mImageLoader.createImageView(getContext()) : null;
            if (view == null) {
                view = new android.widget.ImageView(getContext());
            }
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImageUrls.get(i), view);
            }
            final int position = i;
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnBannerClick(position);
                }
            });
            mPageViews.add(view);
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        buildIndicator();
        updateIndicator(0);
        if (mIsAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(mTask);
        postDelayed(mTask, mDelayTime);
    }

    public void stopAutoPlay() {
        removeCallbacks(mTask);
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        if (mBannerStyle != BannerConfig.CIRCLE_INDICATOR || mPageViews.size() < 2) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < mPageViews.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            mIndicator.addView(dot, params);
        }
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) mIndicator.getChildAt(i).getBackground();
            shape.setColor(i == selected ? Color.WHITE : 0x88FFFFFF);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mPageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
