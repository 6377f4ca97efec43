/*
 * Carries one mutable long id as a public field, with no behavior.
 */
package com.prirara.mechanical.activity.shop.bean;

public class ShopCartSelected {
    public long id;
}
