/*
 * Carries a business type's name, id, icon URL and selection flag, and can cross an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * the boolean travels as a single byte.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: business type.
 */
public class BusinessTypeBean implements Parcelable {
    private String name;
    private int id;
    /**
     * Selection state with its own setter; like the other fields, it survives parceling.
     */
    private boolean selected;
    private String iconUrl;

    public BusinessTypeBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.id);
        // Parcel gets no boolean here: true is written as 1 and false as 0, and the constructor
        // maps any nonzero byte back to true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.iconUrl);
    }

    /**
     * Reads name, id, selected and iconUrl in exactly the order writeToParcel wrote them;
     * reordering either side corrupts every field after the change.
     */
    protected BusinessTypeBean(Parcel in) {
        this.name = in.readString();
        this.id = in.readInt();
        this.selected = in.readByte() != 0;
        this.iconUrl = in.readString();
    }

    public static final Creator<BusinessTypeBean> CREATOR = new Creator<BusinessTypeBean>() {
        @Override
        public BusinessTypeBean createFromParcel(Parcel source) {
            return new BusinessTypeBean(source);
        }

        @Override
        public BusinessTypeBean[] newArray(int size) {
            return new BusinessTypeBean[size];
        }
    };
}
