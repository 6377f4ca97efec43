/*
 * Holds one store product as read from JSON through Gson: ids, prices, sale count, status, invoice
 * and shipping flags, the main image and the option strings. Apart from plain accessors, its only
 * logic is getFirstPropertyDisplayStr, which turns the comma-separated optionValuesAppString into
 * a short label. Prices are BigDecimal, so amounts keep exact decimal digits. The int flags carry
 * the 0 and 1 codes given in their field comments, and nothing in this class checks them.
 */
package com.prirara.mechanical.activity.shop.bean;

import cn.hutool.core.util.StrUtil;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商城商品
 *
 */
public class ShopGoodsBean {
    /**
     * Product id; like the other numeric fields, it stays 0 when the data leaves it out, while
     * object fields stay null.
     */
    private long id;

    /**
     * 二级菜单Id
     */
    private long categoryId;

    /**
     * 商店Id
     */
    private long shopId;

    /**
     * 商品发货单城市Id
     */
    private long sendCityId;

    /**
     * 商品名称
     */
    private String title;

    /**
     * 最小销售价
     */
    private BigDecimal minPrice;

    /**
     * 最小市场价
     */
    private BigDecimal minMarketPrice;

    /**
     * 已售数量
     */
    private long saleNum;

    /**
     * 状态 0:下架 1:上架 ,
     */
    private int dataStatus;

    /**
     * 创建时间
     */
    private long gmtCreate;

    /**
     * 更新时间
     */
    private long gmtModified;

    /**
     * 是否需要发票 0 不需要 1 需要
     */
    private int billNeed;

    /**
     * 发票是否含税 0 不含税 1 含税
     */
    private int billContainTax;

    /**
     * 是否包邮 0 不包邮 1包邮
     */
    private int shippingType;

    /**
     * 商品主图
     */
    private String mainImageUrl;

    /**
     * 属性值json字符串
     */
    private String optionValuesString;

    /**
     * Comma-separated option values; getFirstPropertyDisplayStr shows only the part before the
     * first comma.
     */
    private String optionValuesAppString;

    /**
     * Gson fills this from the JSON key labelESVos rather than from the field name.
     */
    @SerializedName("labelESVos")
    private List<ShopLabelBean> labels;

    public String getFirstPropertyDisplayStr() {
        // Starts as the empty string, so the method returns that when the source string is null or
        // empty or yields no pieces.
        String optionDisplayString = "";
        if (StrUtil.isNotEmpty(optionValuesAppString)) {
            // Splits on commas with hutool StrUtil; e.g. "Red,XL" gives Red and XL, so the label
            // is Red, and a value with no comma is returned whole.
            String[] values = StrUtil.splitToArray(optionValuesAppString, ",");
            if (values != null && values.length != 0) {
                optionDisplayString = values[0];
            }
        }
        return optionDisplayString;
    }

    /**
     * Returns null when no price was set, so callers must check before doing arithmetic with it.
     */
    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public BigDecimal getMinMarketPrice() {
        return minMarketPrice;
    }

    public void setMinMarketPrice(BigDecimal minMarketPrice) {
        this.minMarketPrice = minMarketPrice;
    }

    public String getOptionValuesAppString() {
        return optionValuesAppString;
    }

    public void setOptionValuesAppString(String optionValuesAppString) {
        this.optionValuesAppString = optionValuesAppString;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public long getSendCityId() {
        return sendCityId;
    }

    public void setSendCityId(long sendCityId) {
        this.sendCityId = sendCityId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(long saleNum) {
        this.saleNum = saleNum;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getBillNeed() {
        return billNeed;
    }

    public void setBillNeed(int billNeed) {
        this.billNeed = billNeed;
    }

    public int getBillContainTax() {
        return billContainTax;
    }

    public void setBillContainTax(int billContainTax) {
        this.billContainTax = billContainTax;
    }

    public int getShippingType() {
        return shippingType;
    }

    public void setShippingType(int shippingType) {
        this.shippingType = shippingType;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getOptionValuesString() {
        return optionValuesString;
    }

    public void setOptionValuesString(String optionValuesString) {
        this.optionValuesString = optionValuesString;
    }

    public List<ShopLabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<ShopLabelBean> labels) {
        this.labels = labels;
    }
}
