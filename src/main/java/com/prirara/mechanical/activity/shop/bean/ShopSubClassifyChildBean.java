/*
 * Holds one child entry of ShopSubClassifyBean: its id, its category name and its image address.
 * Values are read through getters only.
 */
package com.prirara.mechanical.activity.shop.bean;

/**
 * Server data: shop sub classify child.
 */
public class ShopSubClassifyChildBean {
    private long id;
    private String categoryName;
    private String imageUrl;

    public long getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

}
