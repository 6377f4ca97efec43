/*
 * Describes a product's core listing data as a Parcelable: id, shipping origin, title, invoice
 * settings, shipping type, SKU list, other properties and listing status. It derives shipping text
 * and active/free-shipping flags from integer codes, and the helper methods test the literal code
 * 1 directly. The fields are written and read in declaration order, with both lists restored
 * through their types' CREATORs.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsInfoBean implements Parcelable {

    /**
     * 包邮
     */
    public static final String SHIPPING_TYPE_YES = "包邮";

    /**
     * 运费到付
     */
    public static final String SHIPPING_TYPE_NO = "运费到付";

    /**
     * 上架
     */
    public static final int ACTIVE = 1;

    /**
     * 下架
     */
    public static final int INACTIVE = 2;

    /**
     * 标识
     */
    private long id;

    /**
     * 发货城市id
     */
    private long sendCityId;

    /**
     * 发货地址
     */
    private String sendAddress;

    /**
     * 商品标题
     */
    private String title;

    /**
     * 发票费用
     */
    private int billContainTax;

    //是否开发票 0:不开，1:开发票
    private int billNeed;

    /**
     * 是否包邮，1为包邮，2为运费到付
     */
    private int shippingType;

    /**
     * 商品的sku属性
     */
    private List<SkuBean> skuVo;

    /**
     * 商品的其他属性
     */
    private List<MarketPropertyBean> propertyVo;

    /**
     * 商品状态，1：上架，2：下架
     */
    private int isActive;

    public GoodsInfoBean() {

    }

    /**
     * Reads follow writeToParcel's order exactly; either list comes back null if null was written.
     */
    protected GoodsInfoBean(Parcel in) {
        this.id = in.readLong();
        this.sendCityId = in.readLong();
        this.sendAddress = in.readString();
        this.title = in.readString();
        this.billContainTax = in.readInt();
        this.billNeed = in.readInt();
        this.shippingType = in.readInt();
        this.skuVo = in.createTypedArrayList(SkuBean.CREATOR);
        this.propertyVo = in.createTypedArrayList(MarketPropertyBean.CREATOR);
        this.isActive = in.readInt();
    }

    /**
     * Only code 1 maps to SHIPPING_TYPE_YES; 2 and any other value, including the default 0, give
     * SHIPPING_TYPE_NO.
     */
    public String getShippingTypeStr() {
        if (shippingType == 1) {
            return SHIPPING_TYPE_YES;
        }

        return SHIPPING_TYPE_NO;
    }

    /**
     * 该商品是否已上架
     *
     * @return true：已上架，false：已下架
     */
    public boolean isActive() {
        // Compares with the literal 1, the same value as ACTIVE; 2, 0 or any other code counts as
        // not active.
        return isActive == 1;
    }

    /**
     * 该商品是否包邮
     */
    public boolean isFreeShipping() {
        // Uses the same test as getShippingTypeStr, so the flag and the text always agree.
        return shippingType == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.sendCityId);
        dest.writeString(this.sendAddress);
        dest.writeString(this.title);
        dest.writeInt(this.billContainTax);
        dest.writeInt(this.billNeed);
        dest.writeInt(this.shippingType);
        // writeTypedList writes each element through its own writeToParcel; the constructor reads
        // the elements back with SkuBean.CREATOR and MarketPropertyBean.CREATOR.
        dest.writeTypedList(this.skuVo);
        dest.writeTypedList(this.propertyVo);
        dest.writeInt(this.isActive);
    }

    public static final Creator<GoodsInfoBean> CREATOR = new Creator<GoodsInfoBean>() {
        @Override
        public GoodsInfoBean createFromParcel(Parcel source) {
            return new GoodsInfoBean(source);
        }

        @Override
        public GoodsInfoBean[] newArray(int size) {
            return new GoodsInfoBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<MarketPropertyBean> getPropertyVo() {
        return propertyVo;
    }

    public void setPropertyVo(List<MarketPropertyBean> propertyVo) {
        this.propertyVo = propertyVo;
    }

    public List<SkuBean> getSkuVo() {
        return skuVo;
    }

    public void setSkuVo(List<SkuBean> skuVo) {
        this.skuVo = skuVo;
    }

    public long getSendCityId() {
        return sendCityId;
    }

    public void setSendCityId(long sendCityId) {
        this.sendCityId = sendCityId;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBillContainTax() {
        return billContainTax;
    }

    public void setBillContainTax(int billContainTax) {
        this.billContainTax = billContainTax;
    }

    public int getBillNeed() {
        return billNeed;
    }

    public void setBillNeed(int billNeed) {
        this.billNeed = billNeed;
    }

    public int getShippingType() {
        return shippingType;
    }

    public void setShippingType(int shippingType) {
        this.shippingType = shippingType;
    }

    public int getIsActive() {
        return isActive;
    }

    /**
     * Takes the raw status code, not a boolean; isActive() treats only 1 as active.
     */
    public void setIsActive(int active) {
        isActive = active;
    }
}
