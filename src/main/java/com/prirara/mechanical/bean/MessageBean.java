/*
 * Message record with an id, a title, a creation time and a picture url, passed between components
 * as a Parcelable. Its toString yields only the title, so a text display can show the object
 * directly.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: message.
 */
public class MessageBean implements Parcelable {
    private long id;
    private String title;
    /**
     * Raw long timestamp from the server; no formatting or unit conversion happens here.
     */
    private long gmtCreate;
    private String pictureUrl;

    public MessageBean() {
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    /**
     * 跑马灯显示的文字
     */
    @Override
    public String toString() {
        // Returns the title as it is, so the id, time and picture never show up in this text.
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is long, string, long, string, matching the Parcel constructor field by field.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeLong(this.gmtCreate);
        dest.writeString(this.pictureUrl);
    }

    protected MessageBean(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.gmtCreate = in.readLong();
        this.pictureUrl = in.readString();
    }

    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
