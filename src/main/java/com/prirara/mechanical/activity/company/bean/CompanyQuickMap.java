/*
 * Pairs a company id with its name as a small Parcelable value. The fields are read-only through
 * getters, and the Parcel constructor reads the id and then the name, in the same order that
 * writeToParcel writes them.
 */
package com.prirara.mechanical.activity.company.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: company quick map.
 */
public class CompanyQuickMap implements Parcelable {
    private long id;
    private String name;

    public CompanyQuickMap() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is long then String; the constructor below must mirror it exactly.
        dest.writeLong(this.id);
        dest.writeString(this.name);
    }

    protected CompanyQuickMap(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
    }

    public static final Creator<CompanyQuickMap> CREATOR = new Creator<CompanyQuickMap>() {
        @Override
        public CompanyQuickMap createFromParcel(Parcel source) {
            return new CompanyQuickMap(source);
        }

        @Override
        public CompanyQuickMap[] newArray(int size) {
            return new CompanyQuickMap[size];
        }
    };
}
