/*
 * Declares a listener interface with no methods, so implementers owe nothing.
 */
package com.prirara.mechanical.activity.shop.interf;

public interface ShopOrderGoodsClickListener {

}
