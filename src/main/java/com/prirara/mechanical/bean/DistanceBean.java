/*
 * Parcelable distance option with a string value, a display name and a checked flag; only the flag
 * has a setter.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: distance.
 */
public class DistanceBean implements Parcelable {
    private String value;
    private boolean checked;
    private String name;

    public DistanceBean() {
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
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
        dest.writeString(this.value);
        // The flag goes out as one byte between the two strings, and reading back any nonzero byte
        // gives true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
    }

    /**
     * Reads value, checked and name in writeToParcel's order; both strings sit on either side of
     * the byte, so a swap of value and name would go unnoticed.
     */
    protected DistanceBean(Parcel in) {
        this.value = in.readString();
        this.checked = in.readByte() != 0;
        this.name = in.readString();
    }

    public static final Creator<DistanceBean> CREATOR = new Creator<DistanceBean>() {
        @Override
        public DistanceBean createFromParcel(Parcel source) {
            return new DistanceBean(source);
        }

        @Override
        public DistanceBean[] newArray(int size) {
            return new DistanceBean[size];
        }
    };
}
