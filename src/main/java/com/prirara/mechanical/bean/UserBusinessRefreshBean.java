/*
 * Parcelable wrapper for one flag, canRefresh, written and read as a single byte.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserBusinessRefreshBean implements Parcelable {
    private boolean canRefresh;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false; the Parcel constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves canRefresh false.
     */
    public UserBusinessRefreshBean() {
    }

    protected UserBusinessRefreshBean(Parcel in) {
        this.canRefresh = in.readByte() != 0;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR field; it rebuilds instances through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<UserBusinessRefreshBean> CREATOR = new Parcelable.Creator<UserBusinessRefreshBean>() {
        @Override
        public UserBusinessRefreshBean createFromParcel(Parcel source) {
            return new UserBusinessRefreshBean(source);
        }

        @Override
        public UserBusinessRefreshBean[] newArray(int size) {
            return new UserBusinessRefreshBean[size];
        }
    };
}
