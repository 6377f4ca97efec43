package com.prirara.mechanical.activity.shop.bean;

/**
 * Server data: a label shown on a shop goods item.
 */
public class ShopLabelBean {
    private String name;

    public String getName() {
        return name;
    }
}
