/*
 * Describes one goods line in an order, with its product, sku, price, quantity, shipping type,
 * express entries and status. Some fields have setters only, some getters only and some both. This
 * lets a line be filled locally as well as read from server data.
 */
package com.prirara.mechanical.activity.shop.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Server data: order goods detail.
 */
public class OrderGoodsDetailBean {
    private boolean active;
    private long productId;
    private String productName;
    private String attribute;
    /**
     * An exact decimal unit price; it may be null, and this class does no multiplying by number.
     */
    private BigDecimal skuPrice;
    private int number;
    private String shippingTypeStr;
    private String remark;
    private String status;
    private String productImageUrl;
    /**
     * Zero or more express records for the line; the list may be null.
     */
    private List<ExpressVo> expresses;
    private long id;
    private int expressStatus;
    private int shippingType;
    private long skuId;

    public boolean isActive() {
        return active;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public BigDecimal getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(BigDecimal skuPrice) {
        this.skuPrice = skuPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getShippingTypeStr() {
        return shippingTypeStr;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public List<ExpressVo> getExpresses() {
        return expresses;
    }

    public long getId() {
        return id;
    }

    public int getExpressStatus() {
        return expressStatus;
    }

    /**
     * Write-only: no getter exists in this class, so shippingType and skuId are set here but
     * cannot be read back through it.
     */
    public void setShippingType(int shippingType) {
        this.shippingType = shippingType;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }


    /**
     * Server data: express vo.
     */
    public static class ExpressVo {
        /**
         * Both values are read-only strings with no setters.
         */
        private String expressName;
        private String expressNumber;

        public String getExpressName() {
            return expressName;
        }

        public String getExpressNumber() {
            return expressNumber;
        }

    }
}
