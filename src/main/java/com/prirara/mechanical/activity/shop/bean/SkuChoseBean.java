/*
 * Records a user's SKU choice for a product: the goods id, the option chosen for each property,
 * the count, display names and the matching SkuBean. It moves between Android components as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them: goods id, count, name, property text, map, then the SKU.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

public class SkuChoseBean implements Parcelable {

    /**
     * 商品Id
     */
    private long goodsId;

    /**
     * 商品属性id，选项id
     */
    private LinkedHashMap<Long, Long> checkedPropertyMap;

    /**
     * 商品Sku数量
     */
    private int count;

    /**
     * 商品名称
     */
    private String skuName;

    /**
     * 已选择的属性集合字符串
     */
    private String propertyValueName;

    /**
     * sku选择项
     */
    private SkuBean skuBean;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.goodsId);
        dest.writeInt(this.count);
        dest.writeString(this.skuName);
        dest.writeString(this.propertyValueName);
        // The map goes through Java serialization, which keeps it a LinkedHashMap and preserves
        // the insertion order of the property choices.
        dest.writeSerializable(this.checkedPropertyMap);
        // The nested SkuBean is flattened with the same flags and rebuilt below with SkuBean's
        // class loader; a null SKU comes back as null.
        dest.writeParcelable(this.skuBean, flags);
    }

    public SkuChoseBean() {
    }

    protected SkuChoseBean(Parcel in) {
        this.goodsId = in.readLong();
        this.count = in.readInt();
        this.skuName = in.readString();
        this.propertyValueName = in.readString();
        // The unchecked cast matches what writeToParcel writes here, which is only ever a
        // LinkedHashMap or null.
        this.checkedPropertyMap = (LinkedHashMap<Long, Long>) in.readSerializable();
        this.skuBean = in.readParcelable(SkuBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SkuChoseBean> CREATOR = new Parcelable.Creator<SkuChoseBean>() {
        @Override
        public SkuChoseBean createFromParcel(Parcel source) {
            return new SkuChoseBean(source);
        }

        @Override
        public SkuChoseBean[] newArray(int size) {
            return new SkuChoseBean[size];
        }
    };

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public SkuBean getSkuBean() {
        return skuBean;
    }

    public void setSkuBean(SkuBean skuBean) {
        this.skuBean = skuBean;
    }

    /**
     * Returns the live map, whose property id keys map to option id values; this is the shape
     * SkuBean.isMatchProperty takes.
     */
    public LinkedHashMap<Long, Long> getCheckedPropertyMap() {
        return checkedPropertyMap;
    }

    public void setCheckedPropertyMap(LinkedHashMap<Long, Long> checkedPropertyMap) {
        this.checkedPropertyMap = checkedPropertyMap;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getPropertyValueName() {
        return propertyValueName;
    }

    public void setPropertyValueName(String propertyValueName) {
        this.propertyValueName = propertyValueName;
    }
}
