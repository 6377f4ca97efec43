/*
 * Passes the tapped MerchantBrandChildBean back to the owner. It is a HolderBaseListener, so it
 * fits the easyanontion holder listener type.
 */
package com.prirara.mechanical.adapter.listener;

import brarelix.chengnuovax.easyanontion.adapter.HolderBaseListener;

import com.prirara.mechanical.bean.MerchantBrandChildBean;

/**
 * 品牌宫格点击回调
 */
public interface ChoseBrandListener extends HolderBaseListener {
    void onItemClick(MerchantBrandChildBean brandBean);
}
