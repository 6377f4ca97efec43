/*
 * Carries a picked map location: a LatLng point plus province, city, district and snippet text,
 * all settable. getAddress joins the four text parts into one string. The whole object can cross a
 * Parcel, with the point written as a generic value.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/**
 * Server data: choose location result.
 */
public class ChooseLocationResult implements Parcelable {
    private String city;
    private LatLng latLng;
    private String province;
    private String district;
    private String snippet;

    public ChooseLocationResult() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    /** The full address: the region names that the picker strips from its snippet, then the snippet. */
    public String getAddress() {
        StringBuilder address = new StringBuilder();
        // Order is province, city, district, snippet, and null parts are skipped. With province
        // null, city "A", district "B" and snippet "C" the result is "ABC"; if all four are null
        // the result is an empty string.
        for (String part : new String[]{province, city, district, snippet}) {
            if (part != null) address.append(part);
        }
        return address.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city);
        // writeValue records the value's type alongside it, so a null point is written and read
        // back as null.
        dest.writeValue(this.latLng);
        dest.writeString(this.province);
        dest.writeString(this.district);
        dest.writeString(this.snippet);
    }

    protected ChooseLocationResult(Parcel in) {
        this.city = in.readString();
        // Uses LatLng's class loader so the map library's Parcelable can be rebuilt; this read
        // must stay second, matching writeToParcel.
        this.latLng = (LatLng) in.readValue(LatLng.class.getClassLoader());
        this.province = in.readString();
        this.district = in.readString();
        this.snippet = in.readString();
    }

    public static final Creator<ChooseLocationResult> CREATOR = new Creator<ChooseLocationResult>() {
        @Override
        public ChooseLocationResult createFromParcel(Parcel source) {
            return new ChooseLocationResult(source);
        }

        @Override
        public ChooseLocationResult[] newArray(int size) {
            return new ChooseLocationResult[size];
        }
    };
}
