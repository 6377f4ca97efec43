/*
 * A business entry made of an id, a name and a list of CompanyQuickMap items, which Gson can fill
 * from JSON and Android can pass between components as a Parcelable.
 */
package com.prirara.mechanical.activity.company.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyBusiness implements Parcelable{

    private int id;
    private String name;
    /**
     * The JSON key screenConditions fills this field.
     */
    @SerializedName("screenConditions")
    private List<CompanyQuickMap> mMaps;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CompanyQuickMap> getMaps() {
        return mMaps;
    }

    public void setMaps(List<CompanyQuickMap> maps) {
        mMaps = maps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as id, name, then the list; the Parcel constructor must read in that same order,
        // or every later value shifts.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.mMaps);
    }

    public CompanyBusiness() {
    }

    protected CompanyBusiness(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        // A list written as null comes back null; otherwise a new list is built with the element
        // type's CREATOR.
        this.mMaps = in.createTypedArrayList(CompanyQuickMap.CREATOR);
    }

    public static final Parcelable.Creator<CompanyBusiness> CREATOR = new Parcelable.Creator<CompanyBusiness>() {
        @Override
        public CompanyBusiness createFromParcel(Parcel source) {
            return new CompanyBusiness(source);
        }

        @Override
        public CompanyBusiness[] newArray(int size) {
            return new CompanyBusiness[size];
        }
    };
}
