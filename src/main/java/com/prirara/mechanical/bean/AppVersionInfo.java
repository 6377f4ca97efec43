/*
 * Describes an app release: its code, download link, version text, content and an optional size.
 * The class is Parcelable, and its five values are written and read in one fixed order.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: app version info.
 */
public class AppVersionInfo implements Parcelable {
    private long code;
    private String linkUrl;
    private String version;
    private String content;
    /**
     * A boxed Integer, so an absent size stays null rather than becoming 0.
     */
    private Integer size;

    public AppVersionInfo() {
    }

    public long getCode() {
        return code;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public Integer getSize() {
        return size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order sets the read order in the Parcel constructor: code, link, version, content,
        // size.
        dest.writeLong(this.code);
        dest.writeString(this.linkUrl);
        dest.writeString(this.version);
        dest.writeString(this.content);
        // writeValue tags the value with its type, so a null size comes back as null. writeInt
        // would throw when unboxing a null.
        dest.writeValue(this.size);
    }

    protected AppVersionInfo(Parcel in) {
        this.code = in.readLong();
        this.linkUrl = in.readString();
        this.version = in.readString();
        this.content = in.readString();
        // readValue returns Object, hence the cast. It yields null when a null was written.
        this.size = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<AppVersionInfo> CREATOR = new Creator<AppVersionInfo>() {
        @Override
        public AppVersionInfo createFromParcel(Parcel source) {
            return new AppVersionInfo(source);
        }

        @Override
        public AppVersionInfo[] newArray(int size) {
            return new AppVersionInfo[size];
        }
    };
}
