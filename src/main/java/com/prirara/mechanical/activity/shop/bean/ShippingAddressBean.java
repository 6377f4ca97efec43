/*
 * A Parcelable shipping address. It holds a receiver, a phone, a full address, a default flag, an
 * id and the split province, city, area and street parts. All fields are read-only through
 * getters. writeToParcel and the Parcel constructor use one fixed order of nine fields, so they
 * must change together.
 */
package com.prirara.mechanical.activity.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: shipping address.
 */
public class ShippingAddressBean implements Parcelable {
    private String receiver;
    private String phone;
    /**
     * Kept alongside the split parts; nothing in this class derives one from the other or keeps
     * them consistent.
     */
    private String fullAddress;
    private boolean defaultAddr;
    private long id;
    private String provinceName;
    private String cityName;
    private String areaName;
    private String address;

    /**
     * All fields start as null, false or 0 until the Parcel constructor fills them.
     */
    public ShippingAddressBean() {
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public boolean isDefaultAddr() {
        return defaultAddr;
    }

    public long getId() {
        return id;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.receiver);
        dest.writeString(this.phone);
        dest.writeString(this.fullAddress);
        // The flag goes as one byte, 1 for true and 0 for false, and any non-zero byte is read
        // back as true.
        dest.writeByte(this.defaultAddr ? (byte) 1 : (byte) 0);
        dest.writeLong(this.id);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.areaName);
        dest.writeString(this.address);
    }

    /**
     * The reads follow the write order exactly; for example, if the long id were read before the
     * defaultAddr byte, every later field would be misread.
     */
    protected ShippingAddressBean(Parcel in) {
        this.receiver = in.readString();
        this.phone = in.readString();
        this.fullAddress = in.readString();
        this.defaultAddr = in.readByte() != 0;
        this.id = in.readLong();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.areaName = in.readString();
        this.address = in.readString();
    }

    /**
     * Android needs this static CREATOR to rebuild the bean from a Parcel.
     */
    public static final Creator<ShippingAddressBean> CREATOR = new Creator<ShippingAddressBean>() {
        @Override
        public ShippingAddressBean createFromParcel(Parcel source) {
            return new ShippingAddressBean(source);
        }

        @Override
        public ShippingAddressBean[] newArray(int size) {
            return new ShippingAddressBean[size];
        }
    };
}
