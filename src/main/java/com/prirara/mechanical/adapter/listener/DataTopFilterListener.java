/*
 * Passes the tapped filter's position together with the view that was tapped.
 */
package com.prirara.mechanical.adapter.listener;

import android.view.View;

/**
 * 数据列表顶部筛选项点击回调
 */
public interface DataTopFilterListener {
    void onItemClick(int position, View view);
}
