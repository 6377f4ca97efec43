/*
 * Describes one media resource as a url plus a type code, 1 for an image and 2 for a video, and
 * can be parcelled.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片，视频资源
 */
public class MediaRes implements Parcelable {
    
    /**
     * Values for urlType; setUrlType accepts any int and stores it unchanged.
     */
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    
    private String url; //路径
    private int urlType; //路径类型 1：图片 2：视频
    
    public String getUrl() {
        return url;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
    
    public int getUrlType() {
        return urlType;
    }
    
    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }
    
    /**
     * The url is written before the type, and the Parcel constructor reads them in that order, so
     * both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.urlType);
    }
    
    public MediaRes() {
    }
    
    protected MediaRes(Parcel in) {
        this.url = in.readString();
        this.urlType = in.readInt();
    }
    
    public static final Parcelable.Creator<MediaRes> CREATOR = new Parcelable.Creator<MediaRes>() {
        @Override
        public MediaRes createFromParcel(Parcel source) {
            return new MediaRes(source);
        }
        
        @Override
        public MediaRes[] newArray(int size) {
            return new MediaRes[size];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
}
