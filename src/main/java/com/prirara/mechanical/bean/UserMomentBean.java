/*
 * A user's moment with a contact number, id, btype code, refresh time, title and images, read-only
 * and passed as a Parcelable.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: user moment.
 */
public class UserMomentBean implements Parcelable {
    private String contactNumber;
    private long id;
    /**
     * Integer code whose values are not defined in this class.
     */
    private int btype;
    private long refreshTime;
    private String title;
    /**
     * A single string rather than a list; any splitting into several images happens outside this
     * bean.
     */
    private String images;

    public UserMomentBean() {
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public long getId() {
        return id;
    }

    public int getBtype() {
        return btype;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is string, long, int, long, string, string, and the Parcel constructor mirrors
        // it, so any new field must go in at the same position on both sides.
        dest.writeString(this.contactNumber);
        dest.writeLong(this.id);
        dest.writeInt(this.btype);
        dest.writeLong(this.refreshTime);
        dest.writeString(this.title);
        dest.writeString(this.images);
    }

    /**
     * Rebuilds the fields in write order; null strings stay null.
     */
    protected UserMomentBean(Parcel in) {
        this.contactNumber = in.readString();
        this.id = in.readLong();
        this.btype = in.readInt();
        this.refreshTime = in.readLong();
        this.title = in.readString();
        this.images = in.readString();
    }

    public static final Creator<UserMomentBean> CREATOR = new Creator<UserMomentBean>() {
        @Override
        public UserMomentBean createFromParcel(Parcel source) {
            return new UserMomentBean(source);
        }

        @Override
        public UserMomentBean[] newArray(int size) {
            return new UserMomentBean[size];
        }
    };
}
