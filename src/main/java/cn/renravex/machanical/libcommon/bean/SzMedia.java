/*
 * Holds one media item that is either remote (a url) or local (an original path plus an optional
 * compressed copy), and passes between components as a Parcelable. isRemote decides by the url
 * alone, and getPathPrecedenceCompress chooses which local file to use. The Parcel constructor
 * must read the four fields in the same order that writeToParcel writes them.
 */
package cn.renravex.machanical.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 媒体文件：远程的只有 url，本地的有路径和压缩后的路径
 */
public class SzMedia implements Parcelable {

    private String url;
    private String path;
    private String compressPath;
    /**
     * Has no getter; it is set through setCompressed and read only by getPathPrecedenceCompress.
     */
    private boolean compressed;

    public SzMedia() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    /**
     * 是否远程文件（有 url）
     */
    public boolean isRemote() {
        // An item with both a url and a path still counts as remote; null and "" both count as no
        // url.
        return !TextUtils.isEmpty(url);
    }

    /**
     * 已压缩时用压缩后的路径，否则用原路径
     */
    public String getPathPrecedenceCompress() {
        // Both conditions are needed: compressed true with an empty compressPath returns path, and
        // compressed false with a compressPath set also returns path.
        return compressed && !TextUtils.isEmpty(compressPath) ? compressPath : path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(path);
        dest.writeString(compressPath);
        // The boolean is stored as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(compressed ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads url, path, compressPath, then the flag byte; changing the order on either side shifts
     * values into the wrong fields.
     */
    protected SzMedia(Parcel in) {
        url = in.readString();
        path = in.readString();
        compressPath = in.readString();
        compressed = in.readByte() != 0;
    }

    /**
     * Parcel readers find this field by name (DataSaveUtil.getParcelable does so through
     * reflection), so it must stay public, static and named CREATOR.
     */
    public static final Creator<SzMedia> CREATOR = new Creator<SzMedia>() {
        @Override
        public SzMedia createFromParcel(Parcel in) {
            return new SzMedia(in);
        }

        @Override
        public SzMedia[] newArray(int size) {
            return new SzMedia[size];
        }
    };
}
