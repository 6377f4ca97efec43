/*
 * Week period option with a name, a short name, an id, a value and a selected flag. Everything
 * except shortName can be read back, and selected is mutable, so a picker can toggle it. It
 * travels between components as a Parcelable and carries shortName as well.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: week period.
 */
public class WeekPeriodBean implements Parcelable {
    private String name;
    /**
     * It has a setter but no getter, yet it is still carried through the parcel, so its value
     * survives being passed along.
     */
    private String shortName;
    private int id;
    private String value;
    private boolean selected;

    public WeekPeriodBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is string, string, int, string, byte, and the Parcel constructor mirrors it.
        // selected goes as 1 or 0, and any non-zero byte is read back as true.
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeInt(this.id);
        dest.writeString(this.value);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected WeekPeriodBean(Parcel in) {
        this.name = in.readString();
        this.shortName = in.readString();
        this.id = in.readInt();
        this.value = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<WeekPeriodBean> CREATOR = new Creator<WeekPeriodBean>() {
        @Override
        public WeekPeriodBean createFromParcel(Parcel source) {
            return new WeekPeriodBean(source);
        }

        @Override
        public WeekPeriodBean[] newArray(int size) {
            return new WeekPeriodBean[size];
        }
    };
}
