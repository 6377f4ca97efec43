/*
 * Carries one advert: its picture, link, title, type, id and background picture addresses. It has
 * getters and setters for every field, a constructor taking all six values, and Parcelable
 * support. The write order and the read order must match field by field.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告。Also the greenDAO entity of AdvertBeanDao (home banner cache).
 */
public class AdvertBean implements Parcelable {
    private String pictureUrl;
    private int type;
    private String url;
    private long id;
    private String title;
    private String backgroundUrl;

    /**
     * The arguments come in the order id, type, title, pictureUrl, url, backgroundUrl. This
     * differs from both the field order and the parcel order, so callers must follow this
     * signature.
     */
    public AdvertBean(long id, int type, String title, String pictureUrl, String url, String backgroundUrl) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.pictureUrl = pictureUrl;
        this.url = url;
        this.backgroundUrl = backgroundUrl;
    }

    /**
     * Leaves every field at its default: the strings are null, and type and id are 0.
     */
    public AdvertBean() {
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six values are written in field order: pictureUrl, type, url, id, title, backgroundUrl.
        // A new field must be added at the same place here and in the Parcel constructor.
        dest.writeString(this.pictureUrl);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.backgroundUrl);
    }

    /**
     * Must mirror writeToParcel value for value. Reading out of order would shift the stream and
     * fill the fields with the wrong data.
     */
    protected AdvertBean(Parcel in) {
        this.pictureUrl = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
        this.id = in.readLong();
        this.title = in.readString();
        this.backgroundUrl = in.readString();
    }

    /**
     * Lets Parcel and Bundle rebuild AdvertBean objects, and arrays of them, from the written
     * values.
     */
    public static final Creator<AdvertBean> CREATOR = new Creator<AdvertBean>() {
        @Override
        public AdvertBean createFromParcel(Parcel source) {
            return new AdvertBean(source);
        }

        @Override
        public AdvertBean[] newArray(int size) {
            return new AdvertBean[size];
        }
    };
}
