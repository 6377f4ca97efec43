/*
 * Passes the position of the price row to remove, as a HolderBaseListener.
 */
package com.prirara.mechanical.adapter.listener;

import brarelix.chengnuovax.easyanontion.adapter.HolderBaseListener;

/**
 * 设置租金：删除价格项回调
 */
public interface SetRentActionListener extends HolderBaseListener {
    void deleteItem(int position);
}
