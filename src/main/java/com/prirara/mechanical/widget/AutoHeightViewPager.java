/*
 * Makes a ViewPager take the height of its current page instead of a fixed height.
 * saveFragmentIndex records each fragment's root view by page index when that fragment starts.
 * onMeasure measures the view at mCurPosition with unbounded height and then forces that height
 * exactly. updateHeight moves mCurPosition and pushes the last measured height into the layout
 * params. setCanScroll(false) makes scrollTo ignore all calls.
 */
package com.prirara.mechanical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * viewpager高度可根据当前item 内容大小自适应
 */
public class AutoHeightViewPager extends ViewPager {
    /**
     * Height of the last measured page. While it is 0, onMeasure passes the parent's height spec
     * through unchanged.
     */
    private int mHeight = 0;
    private boolean mCanScroll = true;
    /**
     * Maps page index to that fragment's root view. Entries are added only from the ON_START
     * observer.
     */
    private HashMap<Integer, View> mFragmentViews = new LinkedHashMap<>();
    private int mCurPosition;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size check assumes the indices were saved from 0 upward. A missing key still yields
        // null, and the null check below skips it.
        if(mFragmentViews.size() > mCurPosition){
            final View fragmentView = mFragmentViews.get(mCurPosition);
            if (fragmentView != null) {
                // An UNSPECIFIED height lets the page report its full content height, for example
                // 800px even when the pager was offered only 500px.
                fragmentView.measure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                mHeight = fragmentView.getMeasuredHeight();
            }
        }
        // If the page measured 800, the pager is measured at exactly 800. If nothing has been
        // measured yet, the parent's own spec is used.
        int currentSpec = mHeight == 0
                ? heightMeasureSpec
                : MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        //高度为当前内容高度
        super.onMeasure(widthMeasureSpec, currentSpec);
    }

    @Override
    public void scrollTo(int x, int y) {
        // When scrolling is disabled the call is dropped, so the pager's offset stays where it is.
        if (mCanScroll) {
            super.scrollTo(x, y);
        }
    }


    /**
     * This applies mHeight from the previous measure pass. setLayoutParams requests a new layout,
     * and the onMeasure that follows measures the page at the new position.
     */
    public void updateHeight(int positon) {
        mCurPosition = positon;
        if(mFragmentViews.size() > positon){
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if(layoutParams == null){
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,mHeight);
            }else{
                layoutParams.height = mHeight;
            }
            setLayoutParams(layoutParams);
        }
    }




    public void saveFragmentIndex(int index, Fragment fragmentView) {
        // By ON_START the fragment's view exists. A later start overwrites the entry, so a
        // recreated view replaces the old one.
        fragmentView.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onStart() {
               mFragmentViews.put(index, fragmentView.getView());
            }
        });
    }


}
