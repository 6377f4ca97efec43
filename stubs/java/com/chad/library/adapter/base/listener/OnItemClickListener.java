/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library): the item click callback, in the
 * single-method form its caller (ChooseSecCategoryBottomDialog) passes to
 * BaseQuickAdapter.setOnItemClickListener. BaseQuickAdapter.OnItemClickListener is this type too.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Called with the adapter, the clicked row and the row's position in the data.
 */
public interface OnItemClickListener {

    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
