/*
 * Selectable child entry of a merchant model, carrying a name, a checked flag, a nullable id and a
 * first-letter key. It feeds list filters through getFilterName and travels between components as
 * a Parcelable. The check flag is mutable, so a selection UI can toggle it in place.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.interf.IListFilterData;

/**
 * Server data: merchant model child.
 */
public class MerchantModelChildBean implements Parcelable, IListFilterData {
    private String name;
    private boolean check;
    /**
     * Boxed, so "no id" can be told apart from 0; the two-argument constructor always sets it by
     * autoboxing its int.
     */
    private Integer id;
    private String firstLetter;

    public MerchantModelChildBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public MerchantModelChildBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    @Override
    public String getFilterName() {
        // IListFilterData callers get the plain name, so two entries with the same name look
        // identical there even if their ids differ.
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // A boolean goes as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        // writeValue tags the value's type, so a null id is restored as null rather than 0,
        // matching readValue in the Parcel constructor.
        dest.writeValue(this.id);
        dest.writeString(this.firstLetter);
    }

    protected MerchantModelChildBean(Parcel in) {
        this.name = in.readString();
        this.check = in.readByte() != 0;
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.firstLetter = in.readString();
    }

    public static final Creator<MerchantModelChildBean> CREATOR = new Creator<MerchantModelChildBean>() {
        @Override
        public MerchantModelChildBean createFromParcel(Parcel source) {
            return new MerchantModelChildBean(source);
        }

        @Override
        public MerchantModelChildBean[] newArray(int size) {
            return new MerchantModelChildBean[size];
        }
    };
}
