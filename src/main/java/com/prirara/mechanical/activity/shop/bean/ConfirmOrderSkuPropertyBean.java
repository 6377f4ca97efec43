/*
 * A Parcelable pair of a property name and its chosen option for one sku in a confirmed order.
 * Both fields are read-only through getters. The two strings are parcelled in a fixed order: the
 * property name first, then the option name.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: one property of an ordered sku, shown as "property：option".
 */
public class ConfirmOrderSkuPropertyBean implements Parcelable {
    private String propertyName;
    private String optionName;

    public String getPropertyName() {
        return propertyName;
    }

    public String getOptionName() {
        return optionName;
    }

    /**
     * Leaves both names null; the getters return null until the Parcel constructor fills them.
     */
    public ConfirmOrderSkuPropertyBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the two strings back in this same order; swapping them on
        // one side only would show the option as the property.
        dest.writeString(this.propertyName);
        dest.writeString(this.optionName);
    }

    protected ConfirmOrderSkuPropertyBean(Parcel in) {
        this.propertyName = in.readString();
        this.optionName = in.readString();
    }

    public static final Creator<ConfirmOrderSkuPropertyBean> CREATOR = new Creator<ConfirmOrderSkuPropertyBean>() {
        @Override
        public ConfirmOrderSkuPropertyBean createFromParcel(Parcel source) {
            return new ConfirmOrderSkuPropertyBean(source);
        }

        @Override
        public ConfirmOrderSkuPropertyBean[] newArray(int size) {
            return new ConfirmOrderSkuPropertyBean[size];
        }
    };
}
