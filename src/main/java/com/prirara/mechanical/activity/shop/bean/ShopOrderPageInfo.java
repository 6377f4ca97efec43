/*
 * Holds one page of shop orders, plus a flag telling whether another page can be requested after
 * it.
 */
package com.prirara.mechanical.activity.shop.bean;

import java.util.List;

/**
 * Server data: shop order page info.
 */
public class ShopOrderPageInfo {
    /**
     * No setter or constructor sets this list, so getList returns null until it is filled in.
     */
    private List<ShopOrderBean> list;
    private boolean hasNextPage;

    public List<ShopOrderBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

}
