/*
 * Makes onChanged abstract so subclasses must handle whole-data changes. The range callbacks keep
 * RecyclerView's defaults.
 */
package com.prirara.mechanical.job.common.simple;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 只关心整体数据变化（notifyDataSetChanged / setNewData）的 AdapterDataObserver
 */
public abstract class DataSetChangeObserver extends RecyclerView.AdapterDataObserver {

    @Override
    public abstract void onChanged();
}
