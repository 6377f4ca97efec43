/*
 * Lays RecyclerView items out in a line but refuses vertical scrolling.
 */
package com.prirara.mechanical.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 禁止竖向滚动的 LinearLayoutManager，RecyclerView 嵌套在 NestedScrollView 中时由外层滚动
 */
public class NonScrollLinearLayoutManager extends LinearLayoutManager {

    public NonScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // False here stops the RecyclerView from scrolling vertically on its own.
        return false;
    }
}
