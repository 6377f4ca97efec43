/*
 * Stand-in for AndroidPicker's WheelPicker (gzu-liyujiang): two or three linked wheels side by
 * side; moving a wheel refills the wheels after it from the provider. Built in code.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Linked wheels; a default value set before the data arrives is applied when it does.
 */
public class LinkageWheelLayout extends LinearLayout {

    private final WheelView mFirst;
    private final WheelView mSecond;
    private final WheelView mThird;
    private LinkageProvider mProvider;
    private Object[] mDefault;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    /**
     * XML attributes are ignored in this stub, so all three wheels keep their default look; the
     * library reads wheel styling from attrs.
     */
    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mFirst = new WheelView(context);
        mSecond = new WheelView(context);
        mThird = new WheelView(context);
        for (WheelView wheel : new WheelView[]{mFirst, mSecond, mThird}) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mFirst.setOnItemSelectedListener((picker, data, position) -> {
            fillSecond(-1);
            fillThird(-1);
        });
        mSecond.setOnItemSelectedListener((picker, data, position) -> fillThird(-1));
    }

    public void setData(LinkageProvider provider) {
        mProvider = provider;
        mThird.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        mFirst.setData(provider.provideFirstData());
        Object[] wanted = mDefault == null ? new Object[3] : mDefault;
        int first = provider.findFirstIndex(wanted[0]);
        mFirst.setSelectedItemPosition(Math.max(first, 0));
        fillSecond(provider.findSecondIndex(mFirst.getCurrentItemPosition(), wanted[1]));
        fillThird(provider.findThirdIndex(mFirst.getCurrentItemPosition(), mSecond.getCurrentItemPosition(), wanted[2]));
    }

    /** Chooses these values (items or names); before setData they wait for the data. */
    public void setDefaultValue(Object first, Object second, Object third) {
        mDefault = new Object[]{first, second, third};
        if (mProvider != null) {
            setData(mProvider);
        }
    }

    public WheelView getFirstWheelView() {
        return mFirst;
    }

    public WheelView getSecondWheelView() {
        return mSecond;
    }

    public WheelView getThirdWheelView() {
        return mThird;
    }

    private void fillSecond(int position) {
        if (mProvider != null) {
            mSecond.setData(mProvider.linkageSecondData(mFirst.getCurrentItemPosition()));
            mSecond.setSelectedItemPosition(Math.max(position, 0));
        }
    }

    private void fillThird(int position) {
        if (mProvider != null) {
            mThird.setData(mProvider.linkageThirdData(mFirst.getCurrentItemPosition(), mSecond.getCurrentItemPosition()));
            mThird.setSelectedItemPosition(Math.max(position, 0));
        }
    }
}
