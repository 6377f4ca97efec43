/*
 * Gives the owner only the index of the chosen navigator item.
 */
package com.prirara.mechanical.adapter.listener;

/**
 * 数据列表顶部导航点击回调
 */
public interface DataListNavigatorListener {
    void onCurrentItem(int index);
}
