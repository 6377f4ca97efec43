/*
 * Holds one page of shop goods, plus a flag telling whether another page can be requested after
 * it.
 */
package com.prirara.mechanical.activity.shop.bean;

import java.util.List;

/**
 * Server data: shop goods page info.
 */
public class ShopGoodsPageInfo {
    private List<ShopGoodsBean> list;
    /**
     * Primitive boolean, so it reads false unless it was filled in.
     */
    private boolean hasNextPage;

    public List<ShopGoodsBean> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

}
