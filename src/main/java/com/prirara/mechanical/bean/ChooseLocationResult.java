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
    private String address;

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

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.city);
        dest.writeValue(this.latLng);
        dest.writeString(this.province);
        dest.writeString(this.district);
        dest.writeString(this.snippet);
        dest.writeString(this.address);
    }

    protected ChooseLocationResult(Parcel in) {
        this.city = in.readString();
        this.latLng = (LatLng) in.readValue(LatLng.class.getClassLoader());
        this.province = in.readString();
        this.district = in.readString();
        this.snippet = in.readString();
        this.address = in.readString();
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
