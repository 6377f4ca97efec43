/*
 * Supplies the tab titles for a MagicIndicator navigator that shows the chosen region path, with
 * one tab per level. While fewer levels than the limit are filled, it adds a trailing placeholder
 * tab. mData holds the chosen regions in order, and mPointer marks the level being edited. setData
 * cuts the path at the pointer before appending, so a new pick at an earlier level drops all
 * deeper picks. Clicking a title moves the pointer there and reports that region, or null for the
 * placeholder, to the listener. Each mutation calls notifyDataSetChanged so the navigator rebuilds
 * its titles.
 */
package com.prirara.mechanical.job.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import cn.hutool.core.collection.CollUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.common.bean.Region;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ChooseRegionNavigatorAdapter extends CommonNavigatorAdapter {

    private OnPagerTitleChangedListener mOnPagerTitleChangedListener;
    private List<Region> mData = new ArrayList<>();
    /**
     * Index of the level that the next setData(Region) writes into.
     */
    private int mPointer = 0;
    private int mCount;

    public ChooseRegionNavigatorAdapter(int shiSize) {
        // A negative size is clamped to 0, which means no placeholder tab ever appears.
        mCount = Math.max(shiSize, 0);
    }

    @Override
    public int getCount() {
        int size = mData.size();
        // One extra placeholder tab is shown until the path reaches mCount. For example, with
        // mCount 3, one chosen region gives 2 tabs and three regions give 3.
        return size < mCount ? size + 1 : size;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setSingleLine();
        titleView.setText(getTitleByIndex(index));

        titleView.setNormalColor(ContextCompat.getColor(context, R.color.sz_text_primary));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimary));

        // The pointer is set first, so the titles are rebuilt before the listener hears of the
        // change.
        titleView.setOnClickListener(v -> {
            setPointer(index);

            if (mOnPagerTitleChangedListener != null) {
                mOnPagerTitleChangedListener.onPagerTitleChanged(getItem(index), index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is drawn; the selection shows only through the normal and selected title
        // colours.
        return null;
    }

    private String getTitleByIndex(int index) {
        // Indexes past the data belong to the placeholder tab, so they show the prompt text.
        if (index >= mData.size()) {
            return "请选择";
        }
        return mData.get(index).getName();
    }

    public void setPointer(int pointer) {
        mPointer = pointer;
        notifyDataSetChanged();
    }

    public Region getItem(int position) {
        return position < mData.size() ? mData.get(position) : null;
    }

    public void setOnPagerTitleChangedListener(
            ChooseRegionNavigatorAdapter.OnPagerTitleChangedListener listener) {
        mOnPagerTitleChangedListener = listener;
    }

    public void resetData() {
        // A pointer of 0 returns early and leaves mData as it is, even if it holds regions.
        if (mPointer == 0) {
            return;
        }

        mData.clear();
        mPointer = 0;

        notifyDataSetChanged();
    }

    public void setPointerIncrement() {
        // Advances the pointer without touching mData, so a following setData(Region) appends at
        // the new level.
        mPointer++;
        notifyDataSetChanged();
    }

    public void setData(Region data) {
        setData(mPointer, data);
    }

    private void setData(int pointer, Region data) {
        // With 3 regions and pointer 1, only index 0 is kept, and the new region becomes index 1.
        // When the pointer is at or past the end, nothing is cut.
        if (pointer < mData.size()) {
            mData = CollUtil.sub(mData, 0, pointer);
        }
        mPointer = pointer;
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(Region data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addAll(List<Region> data) {
        if (CollUtil.isEmpty(data)) {
            return;
        }
        for (Region region : data) {
            addData(region);
        }
    }

    public void removeData(int start, int end) {
        // mData becomes the elements from start up to end, exclusive, and the rest are dropped.
        mData = CollUtil.sub(mData, start, end);
        notifyDataSetChanged();
    }

    public int getSize() {
        return mData.size();
    }

    public List<Region> getData() {
        // Returns the current list object. Truncation in setData or removeData replaces it, so a
        // reference taken earlier can go stale.
        return mData;
    }

    public interface OnPagerTitleChangedListener {
        void onPagerTitleChanged(Region region, int pager);
    }
}
