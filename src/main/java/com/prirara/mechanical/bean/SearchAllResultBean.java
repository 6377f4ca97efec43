/*
 * Search result entry with an id, a name, a scope code and an optional count, read-only and
 * Parcelable.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: search all result.
 */
public class SearchAllResultBean implements Parcelable {
    private int id;
    private String name;
    /**
     * Integer code whose values are not defined in this class.
     */
    private int scope;
    /**
     * Boxed, so a missing count stays null rather than 0; a caller that unboxes it directly throws
     * on null.
     */
    private Integer num;

    public SearchAllResultBean() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getScope() {
        return scope;
    }

    public Integer getNum() {
        return num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.scope);
        // writeValue records the type, so a null num survives, and the matching readValue cast to
        // Integer restores it.
        dest.writeValue(this.num);
    }

    protected SearchAllResultBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.scope = in.readInt();
        this.num = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<SearchAllResultBean> CREATOR = new Creator<SearchAllResultBean>() {
        @Override
        public SearchAllResultBean createFromParcel(Parcel source) {
            return new SearchAllResultBean(source);
        }

        @Override
        public SearchAllResultBean[] newArray(int size) {
            return new SearchAllResultBean[size];
        }
    };
}
