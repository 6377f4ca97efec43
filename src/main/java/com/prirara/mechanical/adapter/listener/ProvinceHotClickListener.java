/*
 * Passes the CityBean of the tapped hot-city cell back to its owner, as a HolderBaseListener.
 */
package com.prirara.mechanical.adapter.listener;

import brarelix.chengnuovax.easyanontion.adapter.HolderBaseListener;

import cn.renravex.machanical.libcommon.bean.CityBean;

/**
 * 热门城市点击回调
 */
public interface ProvinceHotClickListener extends HolderBaseListener {
    void onItemCLick(CityBean city);
}
