package com.prirara.mechanical.activity.shop.bean;

/**
 * Server data: add shop cart result.
 */
public class AddShopCartResultBean {
    private int cartCount;

    public int getCartCount() {
        return cartCount;
    }

}
