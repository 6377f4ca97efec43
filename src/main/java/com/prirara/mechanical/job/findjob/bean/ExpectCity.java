/*
 * Carries one city with a short name, a first letter and coordinates. It has getters but no
 * setters. It is Parcelable, writing id, name, shortName, firstLetter, lat and lng in that order,
 * and the Parcel constructor reads them back in the same order.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: one expected city of a job hunter; ExpectAddress turns it into a Region.
 */
public class ExpectCity implements Parcelable {
    /**
     * Boxed, so a missing id can stay null. writeValue and readValue carry that null through a
     * parcel instead of turning it into 0.
     */
    private Long id;
    private String name;
    private String shortName;
    private String firstLetter;
    /**
     * Primitive doubles, so missing coordinates read as 0.0.
     */
    private double lat;
    private double lng;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public ExpectCity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.shortName);
        dest.writeString(this.firstLetter);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    protected ExpectCity(Parcel in) {
        // readValue returns a Long or null, and the cast accepts either.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.shortName = in.readString();
        this.firstLetter = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    public static final Creator<ExpectCity> CREATOR = new Creator<ExpectCity>() {
        @Override
        public ExpectCity createFromParcel(Parcel source) {
            return new ExpectCity(source);
        }

        @Override
        public ExpectCity[] newArray(int size) {
            return new ExpectCity[size];
        }
    };
}
