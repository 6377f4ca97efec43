/*
 * Holds one sub-option of a FilterIdentity as an id and name pair, and can be passed through a
 * Parcel.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FilterIdentityLevel implements Parcelable {

    private long subId;
    private String subName;

    public long getSubId() {
        return subId;
    }

    public void setSubId(long subId) {
        this.subId = subId;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public FilterIdentityLevel() {
    }

    //region Parcelable 实现
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.subId);
        dest.writeString(this.subName);
    }

    /**
     * Must read subId and then subName, the order writeToParcel writes them; swapping them would
     * misread the long and string slots.
     */
    protected FilterIdentityLevel(Parcel in) {
        this.subId = in.readLong();
        this.subName = in.readString();
    }

    /**
     * Parcel finds this field when it rebuilds each element of a FilterIdentity's child list
     * through readList.
     */
    public static final Parcelable.Creator<FilterIdentityLevel> CREATOR = new Parcelable.Creator<FilterIdentityLevel>() {
        @Override
        public FilterIdentityLevel createFromParcel(Parcel source) {
            return new FilterIdentityLevel(source);
        }

        @Override
        public FilterIdentityLevel[] newArray(int size) {
            return new FilterIdentityLevel[size];
        }
    };
    //endregion

}
