/*
 * Pairs a SKU id with a quantity and can cross component boundaries either as a Parcelable or by
 * Java serialization. The parcel form writes the int quantity before the long id, and the Parcel
 * constructor reads them back in that same order.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SkuQuantityBean implements Parcelable, Serializable {

    private int quantity;
    private long skuId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.quantity);
        dest.writeLong(this.skuId);
    }

    public SkuQuantityBean() {
    }

    /**
     * Reading the id before the quantity would mix an int with a long and corrupt both values.
     */
    protected SkuQuantityBean(Parcel in) {
        this.quantity = in.readInt();
        this.skuId = in.readLong();
    }

    public static final Parcelable.Creator<SkuQuantityBean> CREATOR = new Parcelable.Creator<SkuQuantityBean>() {
        @Override
        public SkuQuantityBean createFromParcel(Parcel source) {
            return new SkuQuantityBean(source);
        }

        @Override
        public SkuQuantityBean[] newArray(int size) {
            return new SkuQuantityBean[size];
        }
    };

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }
}
