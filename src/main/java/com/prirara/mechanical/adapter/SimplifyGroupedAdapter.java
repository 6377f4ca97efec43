/*
 * Gives every required GroupedRecyclerViewAdapter method an empty default: zero groups and
 * children, no headers or footers, layout id 0 and no-op binding. Subclasses, which must extend it
 * because it is abstract, then override only the methods they use. Any subclass that shows rows
 * must at least override the counts and the layouts and binding for the rows it shows.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class SimplifyGroupedAdapter extends GroupedRecyclerViewAdapter {
    public SimplifyGroupedAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
    }
}
