package com.prirara.mechanical.util;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Puts the "total count" view of a list into the adapter's header once. A list reloads many times,
 * and adding a view that already has a parent would throw.
 */
public class DataListTotalHelper {

    public static void addHeaderView(BaseQuickAdapter<?, ?> adapter, View totalView) {
        if (totalView.getParent() == null) {
            adapter.addHeaderView(totalView);
        }
    }

    /**
     * Adds the view at the given header index; an index past the last header appends it.
     */
    public static void setHeaderView(BaseQuickAdapter<?, ?> adapter, View totalView, int index) {
        if (totalView.getParent() == null) {
            adapter.addHeaderView(totalView, index);
        }
    }
}
