/*
 * Holds a top-level shop category with its id and name, and the list of AdvertBean items attached
 * to it. Values are read through getters only.
 */
package com.prirara.mechanical.activity.shop.bean;

import com.prirara.mechanical.bean.AdvertBean;

import java.util.List;

/**
 * Server data: shop top classify.
 */
public class ShopTopClassifyBean {
    private long id;
    private String categoryName;
    private List<AdvertBean> adverts;

    public long getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<AdvertBean> getAdverts() {
        return adverts;
    }

}
