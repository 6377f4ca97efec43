/*
 * Carries a named filter option with an id and a list of FilterIdentityLevel sub-options, and can
 * be passed through a Parcel.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FilterIdentity implements Parcelable {

    private long id;

    private String name;

    /**
     * Sub-options of this identity. writeList stores each element together with its class, so the
     * reader needs FilterIdentityLevel's class loader.
     */
    private List<FilterIdentityLevel> child;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FilterIdentityLevel> getChild() {
        return child;
    }

    public void setChild(List<FilterIdentityLevel> child) {
        this.child = child;
    }

    public FilterIdentity() {
    }

    //region Parcelable 实现
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeList(this.child);
    }

    /**
     * Reads the fields in the order writeToParcel writes them (id, name, child). child is set to a
     * new list before reading, so it is never null after unparceling.
     */
    protected FilterIdentity(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.child = new ArrayList<>();
        in.readList(this.child, FilterIdentityLevel.class.getClassLoader());
    }

    public static final Parcelable.Creator<FilterIdentity> CREATOR = new Parcelable.Creator<FilterIdentity>() {
        @Override
        public FilterIdentity createFromParcel(Parcel source) {
            return new FilterIdentity(source);
        }

        @Override
        public FilterIdentity[] newArray(int size) {
            return new FilterIdentity[size];
        }
    };
    //endregion
}
