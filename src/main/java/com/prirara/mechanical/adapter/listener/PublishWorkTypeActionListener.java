/*
 * Each method receives only the row position. The implementer looks up that row and changes its
 * data.
 */
package com.prirara.mechanical.adapter.listener;

import brarelix.chengnuovax.easyanontion.adapter.HolderBaseListener;

/**
 * 发布工种：删除、减少、增加人数回调
 */
public interface PublishWorkTypeActionListener extends HolderBaseListener {
    void onItemDelete(int position);

    void less(int position);

    void plus(int position);
}
