/*
 * Media item holding image, video and thumbnail addresses, with a static helper that picks a cover
 * url from a list. Only url has a setter; within this class, videoUrl and thumbnailUrl are
 * assigned only by the Parcel constructor.
 */
package cn.renravex.machanical.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 接口返回的图片或视频：url 为图片地址，videoUrl 为视频地址，thumbnailUrl 为缩略图地址
 */
public class PictureBean implements Parcelable {

    private String url;
    private String videoUrl;
    private String thumbnailUrl;

    public PictureBean() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * The url of the first picture, or null when the list is null or empty or starts with null.
     */
    public static String getFirstImageUrl(List<PictureBean> pictures) {
        // Only the first element is checked; if it is null, the result is null even when later
        // entries have urls.
        if (pictures == null || pictures.isEmpty() || pictures.get(0) == null) {
            return null;
        }
        return pictures.get(0).getUrl();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order url, videoUrl, thumbnailUrl must match the Parcel constructor; writeString
        // accepts null, so unset addresses come back as null.
        dest.writeString(url);
        dest.writeString(videoUrl);
        dest.writeString(thumbnailUrl);
    }

    protected PictureBean(Parcel in) {
        url = in.readString();
        videoUrl = in.readString();
        thumbnailUrl = in.readString();
    }

    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel in) {
            return new PictureBean(in);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
