/*
 * Pairs a sku property id with the chosen option id and makes the pair Parcelable, so it can be
 * put into an Intent or a Bundle.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: one property of a sku, the property id with the chosen option id.
 */
public class SkuPropertyVo implements Parcelable {
    private long propertyId;
    private long optionId;

    public long getPropertyId() {
        return propertyId;
    }

    public long getOptionId() {
        return optionId;
    }

    /**
     * The no-argument constructor leaves both ids at 0.
     */
    public SkuPropertyVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the two longs in a fixed order, property first and then option. The Parcel
        // constructor must read them back in exactly this order.
        dest.writeLong(this.propertyId);
        dest.writeLong(this.optionId);
    }

    /**
     * Reads the values in the order writeToParcel wrote them. Swapping the two reads would quietly
     * exchange the property id and the option id.
     */
    protected SkuPropertyVo(Parcel in) {
        this.propertyId = in.readLong();
        this.optionId = in.readLong();
    }

    public static final Creator<SkuPropertyVo> CREATOR = new Creator<SkuPropertyVo>() {
        @Override
        public SkuPropertyVo createFromParcel(Parcel source) {
            return new SkuPropertyVo(source);
        }

        @Override
        public SkuPropertyVo[] newArray(int size) {
            return new SkuPropertyVo[size];
        }
    };
}
