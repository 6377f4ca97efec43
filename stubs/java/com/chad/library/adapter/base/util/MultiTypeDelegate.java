/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): maps each item to a view
 * type and each view type to a row layout.
 */
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Subclasses say which type an item is; {@link #registerItemType} gives the layout of each type.
 */
public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item != null ? getItemType(item) : -255;
    }

    /**
     * A type that was never registered has no layout, which fails when its row is created.
     */
    public final int getLayoutId(int viewType) {
        int layoutId = layouts.get(viewType, -404);
        if (layoutId == -404) {
            throw new IllegalArgumentException("No layout registered for view type " + viewType);
        }
        return layoutId;
    }

    public MultiTypeDelegate registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
