/*
 * Parcelable holder for range limits: lists of price and distance entries, plus minimum and
 * maximum values for hours, years and price. writeToParcel and the Parcel constructor form a pair
 * that must keep the same field order. The CREATOR hands each parcel to that constructor, and the
 * nested lists are rebuilt through the PriceRangBean and DistanceBean creators.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OutRangBean implements Parcelable {

    /**
     * Starts as an empty list while distanceList starts as null, so a freshly constructed object
     * holds its two lists in different states.
     */
    private List<PriceRangBean> priceRangList = new ArrayList<>();
    private int maxHour;
    private int minHour;
    private int maxYear;
    private int minYear;
    private double maxPrice;
    private double minPrice;
    private List<DistanceBean> distanceList;

    public OutRangBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: price list, four ints, two
     * doubles, then distance list. Reordering either side shifts every later value, and a list
     * written as null comes back as null.
     */
    protected OutRangBean(Parcel in) {
        priceRangList = in.createTypedArrayList(PriceRangBean.CREATOR);
        maxHour = in.readInt();
        minHour = in.readInt();
        maxYear = in.readInt();
        minYear = in.readInt();
        maxPrice = in.readDouble();
        minPrice = in.readDouble();
        distanceList = in.createTypedArrayList(DistanceBean.CREATOR);
    }

    public static final Creator<OutRangBean> CREATOR = new Creator<OutRangBean>() {
        @Override
        public OutRangBean createFromParcel(Parcel in) {
            return new OutRangBean(in);
        }

        @Override
        public OutRangBean[] newArray(int size) {
            return new OutRangBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(priceRangList);
        dest.writeInt(maxHour);
        dest.writeInt(minHour);
        dest.writeInt(maxYear);
        dest.writeInt(minYear);
        dest.writeDouble(maxPrice);
        dest.writeDouble(minPrice);
        dest.writeTypedList(distanceList);
    }

    /**
     * Returns the field directly, so it is null until setDistanceList stores a list or a parcel
     * supplies one.
     */
    public List<DistanceBean> getDistanceList() {
        return distanceList;
    }

    public void setDistanceList(List<DistanceBean> distanceList) {
        this.distanceList = distanceList;
    }

    public List<PriceRangBean> getPriceRangList() {
        return priceRangList;
    }

    public void setPriceRangList(List<PriceRangBean> priceRangList) {
        this.priceRangList = priceRangList;
    }

    public int getMaxHour() {
        return maxHour;
    }

    public void setMaxHour(int maxHour) {
        this.maxHour = maxHour;
    }

    public int getMinHour() {
        return minHour;
    }

    public void setMinHour(int minHour) {
        this.minHour = minHour;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
    }

    public int getMinYear() {
        return minYear;
    }

    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }
}
