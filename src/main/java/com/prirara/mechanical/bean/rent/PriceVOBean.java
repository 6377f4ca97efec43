/*
 * Holds a named price with a dictionary id as a small Parcelable value. The three fields are
 * written and read in the order name, price, dictionaryId.
 */
package com.prirara.mechanical.bean.rent;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: price vo.
 */
public class PriceVOBean implements Parcelable {
    private String name;
    private double price;
    /** Numeric id sent as text; BeanUtils parses it. */
    private String dictionaryId;

    /**
     * Every field starts at null or 0 until it is filled.
     */
    public PriceVOBean() {
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getDictionaryId() {
        return dictionaryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The price is written as a double, the same type the reader uses, so the round trip is
        // exact.
        dest.writeDouble(this.price);
        dest.writeString(this.dictionaryId);
    }

    /**
     * Reads in the writing order; a null name or dictionaryId comes back as null.
     */
    protected PriceVOBean(Parcel in) {
        this.name = in.readString();
        this.price = in.readDouble();
        this.dictionaryId = in.readString();
    }

    public static final Creator<PriceVOBean> CREATOR = new Creator<PriceVOBean>() {
        @Override
        public PriceVOBean createFromParcel(Parcel source) {
            return new PriceVOBean(source);
        }

        @Override
        public PriceVOBean[] newArray(int size) {
            return new PriceVOBean[size];
        }
    };
}
