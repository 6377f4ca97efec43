/*
 * Describes one media entry with a picture url and a video url. getUrlSafely passes the picture
 * url through MyTools.getMediaSafeUrl, and a static helper applies that to the first entry of a
 * list. It is Parcelable, writing videoUrl and then url.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.prirara.mechanical.util.MyTools;

import java.util.List;

/**
 * Server data: picture info.
 */
public class PictureInfoBean implements Parcelable {
    private String videoUrl;
    private String url;

    public PictureInfoBean() {
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlSafely() {
        // The result depends entirely on MyTools. The unchanged value is still available from
        // getUrl.
        return MyTools.getMediaSafeUrl(url);
    }

    /** The safe url of the first picture, or null when there is none. */
    public static String getFirstImageUrl(List<PictureInfoBean> pictures) {
        // Only index 0 is checked. A list whose first element is null returns null even when later
        // elements exist.
        if (pictures == null || pictures.isEmpty() || pictures.get(0) == null) {
            return null;
        }
        return pictures.get(0).getUrlSafely();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoUrl);
        dest.writeString(this.url);
    }

    /**
     * Reads videoUrl before url, matching the write order.
     */
    protected PictureInfoBean(Parcel in) {
        this.videoUrl = in.readString();
        this.url = in.readString();
    }

    public static final Creator<PictureInfoBean> CREATOR = new Creator<PictureInfoBean>() {
        @Override
        public PictureInfoBean createFromParcel(Parcel source) {
            return new PictureInfoBean(source);
        }

        @Override
        public PictureInfoBean[] newArray(int size) {
            return new PictureInfoBean[size];
        }
    };
}
