/*
 * A Parcelable holder for a company salesman's name, phone and response text. Unlike the listing
 * beans, every field has a setter, so callers can build or edit one directly. The three strings
 * are parcelled in a fixed order that the Parcel constructor mirrors.
 */
package com.prirara.mechanical.activity.company.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: company salesman.
 */
public class CompanySalesman implements Parcelable {
    private String name;
    private String phone;
    private String response;

    /**
     * Fields start as null; the getters return null until the setters or the Parcel constructor
     * fill them.
     */
    public CompanySalesman() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it back, so unset fields survive the
        // round trip as null.
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.response);
    }

    protected CompanySalesman(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        this.response = in.readString();
    }

    public static final Creator<CompanySalesman> CREATOR = new Creator<CompanySalesman>() {
        @Override
        public CompanySalesman createFromParcel(Parcel source) {
            return new CompanySalesman(source);
        }

        @Override
        public CompanySalesman[] newArray(int size) {
            return new CompanySalesman[size];
        }
    };
}
