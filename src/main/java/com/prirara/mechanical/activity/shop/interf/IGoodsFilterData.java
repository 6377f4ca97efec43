/*
 * Deprecated contract for objects that supply a filter name as text.
 */
package com.prirara.mechanical.activity.shop.interf;

@Deprecated
public interface IGoodsFilterData {

    String getFilterName();
}
