/*
 * Holds a shop sub-category: its id, its name and the child entries beneath it. Values are read
 * through getters only.
 */
package com.prirara.mechanical.activity.shop.bean;

import java.util.List;

/**
 * Server data: shop sub classify.
 */
public class ShopSubClassifyBean {
    private long id;
    private String categoryName;
    /**
     * Each child carries its own id, name and image address.
     */
    private List<ShopSubClassifyChildBean> childBeans;

    public long getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<ShopSubClassifyChildBean> getChildBeans() {
        return childBeans;
    }

}
