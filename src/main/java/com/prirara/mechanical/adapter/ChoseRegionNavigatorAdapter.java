/*
 * Builds the title tabs of a step-by-step region picker. Each chosen RegionBean gets a tab with
 * its name, and the next unfilled level shows a placeholder title. mData holds the picks in level
 * order, mPointer marks the level being edited, and mCount caps how many levels exist. Callers
 * append picks with addData, advance with setPointerIncrement and start over with resetData.
 * Tapping a tab reports that level's bean to the listener and moves the pointer there, and each
 * change redraws the tabs.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cn.hutool.core.collection.CollUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.RegionBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ChoseRegionNavigatorAdapter extends CommonNavigatorAdapter {
    private int mCount;
    private int mPointer;
    private List<RegionBean> mData;
    private OnPagerTitleChangedListener mOnPagerTitleChangedListener;

    public ChoseRegionNavigatorAdapter(int count) {
        mPointer = 0;
        mData = new ArrayList<>();
        // Negative level counts are treated as zero.
        mCount = Math.max(count, 0);
    }

    @Override
    public int getCount() {
        // Shows one tab past the pointer, capped at mCount, but never fewer tabs than picks held.
        // For example, mCount 3, pointer 1 and one pick give max(1, min(3, 2)) = 2 tabs, the
        // second being the placeholder.
        int temp = Math.min(mCount, mPointer + 1);
        return Math.max(mData.size(), temp);
    }
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(getTitleByIndex(index));
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_text_black));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimary));
        titleView.setOnClickListener(v -> {
            // The pointer only moves when a listener is set, and a placeholder tab reports a null
            // bean.
            if (mOnPagerTitleChangedListener != null) {
                mOnPagerTitleChangedListener.onPagerTitleChanged(getItem(index), index);
                setPointer(index);
            }
        });
        return titleView;
    }


    private String getTitleByIndex(int index) {
        if (index >= mData.size()) {
            return "请选择";
        }
        return mData.get(index).getName();
    }

    private void setPointer(int index) {
        mPointer = index;
        notifyDataSetChanged();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        //不做指示
        return null;
    }

    /**
     * Returns null for indexes past the held picks, such as the placeholder tab.
     */
    public RegionBean getItem(int i) {
        if (i < mData.size()) {
            return mData.get(i);
        }
        return null;
    }

    public void setOnPagerTitleChangedListener(OnPagerTitleChangedListener listener) {
        mOnPagerTitleChangedListener = listener;
    }

    public void resetData() {
        // At pointer 0 this returns early without clearing mData.
        if (mPointer == 0) {
            return;
        }
        mData.clear();
        mPointer = 0;
        notifyDataSetChanged();
    }

    public void setPointerIncrement() {
        mPointer += 1;
        notifyDataSetChanged();
    }

    public void addData(RegionBean bean) {
        // When the pointer sits on an earlier level, later picks are cut before appending.
        // Example: pointer 2 and three entries keeps two entries. A pointer of 0 clears
        // everything.
        if (mPointer < mData.size()) {
            if (mPointer > 0) {
                mData = CollUtil.sub(mData, 0, mPointer);
            } else {
                mData.clear();
            }
        }
        mData.add(bean);
        notifyDataSetChanged();
    }

    public int getSize() {
        return mData.size();
    }

    public interface OnPagerTitleChangedListener {
        void onPagerTitleChanged(RegionBean bean, int index);
    }
}
