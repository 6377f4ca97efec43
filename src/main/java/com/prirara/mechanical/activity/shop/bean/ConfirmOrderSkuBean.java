/*
 * Carries the SKU chosen for an order line as a Parcelable: its id, quantity, price and
 * property/option pairs. It also builds a readable label from those pairs. getSkuName walks the
 * property list and joins each property-name and option-name pair. The parcel methods write and
 * read the fields in the fixed order skuId, quantity, price, propertyVo.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：确认订单-SKU数据
 */

public class ConfirmOrderSkuBean implements Parcelable {

    /**
     * sku-id
     */
    private long skuId;

    /**
     * 购买数量
     */
    private int quantity;

    /**
     * sku-price
     */
    private BigDecimal price;

    /**
     * sku-property
     */
    private List<ConfirmOrderSkuPropertyBean> propertyVo;


    /**
     * Builds the label from "property：option" items joined by single spaces. For example, pairs
     * Color/Red and Size/L give "Color：Red Size：L". A null or empty list yields an empty string.
     */
    public String getSkuName() {
        if (CollUtil.isEmpty(propertyVo)) {
            return "";
        }

        List<String> items = new ArrayList<>();
        for (ConfirmOrderSkuPropertyBean p : propertyVo) {
            // Names are concatenated as they are, so a null property or option name appears as the
            // text null in the label.
            items.add(p.getPropertyName() + "：" + p.getOptionName());
        }

        return items.size() > 0 ? StrUtil.join(" ", items) : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.skuId);
        dest.writeInt(this.quantity);
        // price is serialized, so a null price survives the round trip.
        dest.writeSerializable(this.price);
        dest.writeList(this.propertyVo);
    }

    public ConfirmOrderSkuBean() {
    }

    /**
     * Reads must follow writeToParcel's order of long, int, serializable, list.
     */
    protected ConfirmOrderSkuBean(Parcel in) {
        this.skuId = in.readLong();
        this.quantity = in.readInt();
        this.price = (BigDecimal) in.readSerializable();
        // propertyVo is created first because readList fills an existing list; each element is
        // rebuilt with ConfirmOrderSkuPropertyBean's class loader.
        this.propertyVo = new ArrayList<>();
        in.readList(this.propertyVo, ConfirmOrderSkuPropertyBean.class.getClassLoader());
    }

    public static final Creator<ConfirmOrderSkuBean> CREATOR = new Creator<ConfirmOrderSkuBean>() {
        @Override
        public ConfirmOrderSkuBean createFromParcel(Parcel source) {
            return new ConfirmOrderSkuBean(source);
        }

        @Override
        public ConfirmOrderSkuBean[] newArray(int size) {
            return new ConfirmOrderSkuBean[size];
        }
    };

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public List<ConfirmOrderSkuPropertyBean> getPropertyVo() {
        return propertyVo;
    }

    public void setPropertyVo(List<ConfirmOrderSkuPropertyBean> propertyVo) {
        this.propertyVo = propertyVo;
    }
}
