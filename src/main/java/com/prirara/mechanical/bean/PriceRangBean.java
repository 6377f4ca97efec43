/*
 * Price range option with a maximum price as a double, a dictionary id and a display name,
 * read-only and Parcelable.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: price rang.
 */
public class PriceRangBean implements Parcelable {
    /**
     * Only an upper bound is stored; the bean itself carries no lower bound.
     */
    private double maxPrice;
    private int dictionaryId;
    private String name;

    public PriceRangBean() {
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public int getDictionaryId() {
        return dictionaryId;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a double, an int and a string, and the Parcel constructor reads the same three
        // types in the same order. A mismatch would read the double's bytes as the wrong type.
        dest.writeDouble(this.maxPrice);
        dest.writeInt(this.dictionaryId);
        dest.writeString(this.name);
    }

    protected PriceRangBean(Parcel in) {
        this.maxPrice = in.readDouble();
        this.dictionaryId = in.readInt();
        this.name = in.readString();
    }

    public static final Creator<PriceRangBean> CREATOR = new Creator<PriceRangBean>() {
        @Override
        public PriceRangBean createFromParcel(Parcel source) {
            return new PriceRangBean(source);
        }

        @Override
        public PriceRangBean[] newArray(int size) {
            return new PriceRangBean[size];
        }
    };
}
