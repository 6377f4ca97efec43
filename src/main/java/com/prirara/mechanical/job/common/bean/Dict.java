/*
 * Holds one dictionary entry: an id, its dictionary type id, a value and a name. It can be carried
 * as Serializable or as Parcelable. The Parcel constructor reads fields in the same order that
 * writeToParcel writes them: id, type id, value, name.
 */
package com.prirara.mechanical.job.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.prirara.mechanical.widget.bean.ICategory;

import java.io.Serializable;

/**
 * Server data: dict.
 */
public class Dict implements Serializable, Parcelable, ICategory {
    private long id;
    private long dictionaryTypeId;
    private String value;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Has no setter here, so in the shown code only cloneBy and the Parcel constructor change it.
     */
    public long getDictionaryTypeId() {
        return dictionaryTypeId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Copies every field of other into this entry, which keeps its place in the cache. */
    public void cloneBy(Dict other) {
        // A null argument throws NullPointerException before any field is copied.
        this.id = other.id;
        this.dictionaryTypeId = other.dictionaryTypeId;
        this.name = other.name;
        this.value = other.value;
    }

    public Dict() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor. A mismatch shifts every
        // later field.
        dest.writeLong(this.id);
        dest.writeLong(this.dictionaryTypeId);
        dest.writeString(this.value);
        dest.writeString(this.name);
    }

    protected Dict(Parcel in) {
        this.id = in.readLong();
        this.dictionaryTypeId = in.readLong();
        this.value = in.readString();
        this.name = in.readString();
    }

    /**
     * Parcelable needs this public static field named CREATOR to rebuild instances.
     */
    public static final Creator<Dict> CREATOR = new Creator<Dict>() {
        @Override
        public Dict createFromParcel(Parcel source) {
            return new Dict(source);
        }

        @Override
        public Dict[] newArray(int size) {
            return new Dict[size];
        }
    };
}
