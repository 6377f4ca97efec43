/*
 * A shop cart line with its sku, quantity, cart id, product detail, unit price, attribute text and
 * amount. Quantity is the only field with a setter, so it is the only value this class lets
 * callers change.
 */
package com.prirara.mechanical.activity.shop.bean;

import java.math.BigDecimal;

/**
 * Server data: shop cart.
 */
public class ShopCartBean {
    private long skuId;
    private int quantity;
    private long id;
    private GoodsDetailBean productDetailVo;
    private long productId;
    private BigDecimal skuPrice;
    private String attribute;
    /**
     * Kept as a field rather than computed, so changing the quantity with setQuantity does not
     * update it.
     */
    private BigDecimal amount;

    public long getSkuId() {
        return skuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getId() {
        return id;
    }

    public GoodsDetailBean getProductDetailVo() {
        return productDetailVo;
    }

    public long getProductId() {
        return productId;
    }

    public BigDecimal getSkuPrice() {
        return skuPrice;
    }

    public String getAttribute() {
        return attribute;
    }

    public BigDecimal getAmount() {
        return amount;
    }

}
