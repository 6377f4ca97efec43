/*
 * Parcelable rent price entry that pairs a dictionary id and name with a price value.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RentPriceBean implements Parcelable {
    private int dictionaryId;
    private double price;
    private String dictionaryName;

    /**
     * Leaves the id at 0, the price at 0.0 and the name null.
     */
    public RentPriceBean() {
    }

    /**
     * Leaves price at 0.0 until setPrice is called.
     */
    public RentPriceBean(int dictionaryId, String dictionaryName) {
        this.dictionaryId = dictionaryId;
        this.dictionaryName = dictionaryName;
    }

    /**
     * Reads int, double, string in the same order writeToParcel writes them; changing one side
     * without the other misreads every following field.
     */
    protected RentPriceBean(Parcel in) {
        dictionaryId = in.readInt();
        price = in.readDouble();
        dictionaryName = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor and sizes arrays for
     * unparceling.
     */
    public static final Creator<RentPriceBean> CREATOR = new Creator<RentPriceBean>() {
        @Override
        public RentPriceBean createFromParcel(Parcel in) {
            return new RentPriceBean(in);
        }

        @Override
        public RentPriceBean[] newArray(int size) {
            return new RentPriceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dictionaryId);
        dest.writeDouble(price);
        dest.writeString(dictionaryName);
    }

    public int getDictionaryId() {
        return dictionaryId;
    }

    public void setDictionaryId(int dictionaryId) {
        this.dictionaryId = dictionaryId;
    }


    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDictionaryName() {
        return dictionaryName;
    }

    public void setDictionaryName(String dictionaryName) {
        this.dictionaryName = dictionaryName;
    }
}
