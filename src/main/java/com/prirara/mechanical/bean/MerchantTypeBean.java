/*
 * Merchant type with a name, a numeric id, a selection flag and a list of MerchantTypeChildBean
 * children. The children are parceled as a typed list, so the whole tree crosses component
 * boundaries in one object.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: merchant type.
 */
public class MerchantTypeBean implements Parcelable {
    private List<MerchantTypeChildBean> children;
    /**
     * It has a setter but no getter, yet it is still written and read with the parcel, so a
     * selection survives being passed along.
     */
    private boolean select;
    private String name;
    private long id;

    public MerchantTypeBean() {
    }

    public List<MerchantTypeChildBean> getChildren() {
        return children;
    }

    public void setChildren(List<MerchantTypeChildBean> children) {
        this.children = children;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each child is written in its own parcel format, so the read side must rebuild them with
        // MerchantTypeChildBean.CREATOR, and they come back as new objects rather than the same
        // instances.
        dest.writeTypedList(this.children);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeLong(this.id);
    }

    protected MerchantTypeBean(Parcel in) {
        this.children = in.createTypedArrayList(MerchantTypeChildBean.CREATOR);
        this.select = in.readByte() != 0;
        this.name = in.readString();
        this.id = in.readLong();
    }

    public static final Creator<MerchantTypeBean> CREATOR = new Creator<MerchantTypeBean>() {
        @Override
        public MerchantTypeBean createFromParcel(Parcel source) {
            return new MerchantTypeBean(source);
        }

        @Override
        public MerchantTypeBean[] newArray(int size) {
            return new MerchantTypeBean[size];
        }
    };
}
