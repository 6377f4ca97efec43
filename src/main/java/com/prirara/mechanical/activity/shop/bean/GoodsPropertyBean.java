/*
 * A Parcelable pair of a goods attribute and its option value. The fields are read-only, and the
 * two strings travel in one fixed order: the attribute first, then the option.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: goods property.
 */
public class GoodsPropertyBean implements Parcelable {
    private String attributeName;
    private String optionName;

    /**
     * Both strings start as null and stay null unless the Parcel constructor sets them.
     */
    public GoodsPropertyBean() {
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getOptionName() {
        return optionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below mirrors this order; both fields are Strings, so a mismatch between
        // the two sides would swap them without any error.
        dest.writeString(this.attributeName);
        dest.writeString(this.optionName);
    }

    protected GoodsPropertyBean(Parcel in) {
        this.attributeName = in.readString();
        this.optionName = in.readString();
    }

    public static final Creator<GoodsPropertyBean> CREATOR = new Creator<GoodsPropertyBean>() {
        @Override
        public GoodsPropertyBean createFromParcel(Parcel source) {
            return new GoodsPropertyBean(source);
        }

        @Override
        public GoodsPropertyBean[] newArray(int size) {
            return new GoodsPropertyBean[size];
        }
    };
}
