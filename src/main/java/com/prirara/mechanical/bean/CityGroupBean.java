/*
 * Parcelable group of cities under one initial letter; a newly constructed group starts with an
 * empty city list.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public class CityGroupBean implements Parcelable {
    private String letter; // 城市分组首字母
    /**
     * Starting with an empty list means a group built with the no-arg constructor has no cities
     * rather than null; setCityVos can still replace it with anything, including null.
     */
    private List<CityBean> cityVos = new ArrayList<>(); // 城市列表

    public CityGroupBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected CityGroupBean(Parcel in) {
        letter = in.readString();
        // Reading replaces the default empty list with whatever was written, so a list written as
        // null is read back as null here.
        cityVos = in.createTypedArrayList(CityBean.CREATOR);
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(letter);
        parcel.writeTypedList(cityVos);
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<CityBean> getCityVos() {
        return cityVos;
    }

    public void setCityVos(List<CityBean> cityVos) {
        this.cityVos = cityVos;
    }

    public static final Creator<CityGroupBean> CREATOR = new Creator<CityGroupBean>() {
        @Override
        public CityGroupBean createFromParcel(Parcel in) {
            return new CityGroupBean(in);
        }

        @Override
        public CityGroupBean[] newArray(int size) {
            return new CityGroupBean[size];
        }
    };
}
