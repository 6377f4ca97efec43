/*
 * Callback that receives an int count when the shop cart tip changes.
 */
package com.prirara.mechanical.activity.shop.interf;

public interface OnShopCartTipChangedListener {

    void onShopCartTipChanged(int count);

}
