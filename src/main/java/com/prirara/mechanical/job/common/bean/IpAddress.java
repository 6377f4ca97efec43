/*
 * Holds a location tied to an IP: latitude, longitude, city, province and the IP string, with a
 * getter and setter for each. It is Parcelable, so it can be passed between components.
 * writeToParcel and the Parcel constructor use the same field order, so a new field must go at the
 * same position in both.
 */
package com.prirara.mechanical.job.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: ip address.
 */
public class IpAddress implements Parcelable {
    /**
     * Primitive doubles, so an unset coordinate reads as 0.0 rather than null.
     */
    private double lat;
    private double lng;
    private String city;
    private String province;
    private String ip;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public IpAddress() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order lat, lng, city, province, ip. Each write is a fixed double or a
        // nullable string.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.city);
        dest.writeString(this.province);
        dest.writeString(this.ip);
    }

    /**
     * Reads must follow the write order exactly. Swapping city and province here would swap their
     * values silently.
     */
    protected IpAddress(Parcel in) {
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.city = in.readString();
        this.province = in.readString();
        this.ip = in.readString();
    }

    public static final Creator<IpAddress> CREATOR = new Creator<IpAddress>() {
        @Override
        public IpAddress createFromParcel(Parcel source) {
            return new IpAddress(source);
        }

        @Override
        public IpAddress[] newArray(int size) {
            return new IpAddress[size];
        }
    };
}
