/*
 * Parcelable value object for a post tag's style: an int id, a name, three colors kept as raw
 * strings, and three long timestamps. Getters and setters only store and return fields; nothing
 * here parses the colors or converts the times. writeToParcel and the protected Parcel constructor
 * share one order: id, name, the three colors, refreshTime, gmtCreate, gmtModified. The parcel
 * carries no field names, so that order is the only link between them.
 */
package cn.renravex.machanical.libcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 帖子标签样式
 */
public class TagStyleBean implements Parcelable {

    private int id;
    private String tagName;
    private String tagTxtcolor;
    private String tagLayercolor;
    private String tagBgcolor;
    private long refreshTime;
    private long gmtCreate;
    private long gmtModified;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagTxtcolor() {
        return tagTxtcolor;
    }

    public void setTagTxtcolor(String tagTxtcolor) {
        this.tagTxtcolor = tagTxtcolor;
    }

    public String getTagLayercolor() {
        return tagLayercolor;
    }

    public void setTagLayercolor(String tagLayercolor) {
        this.tagLayercolor = tagLayercolor;
    }

    public String getTagBgcolor() {
        return tagBgcolor;
    }

    public void setTagBgcolor(String tagBgcolor) {
        this.tagBgcolor = tagBgcolor;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.tagName);
        dest.writeString(this.tagTxtcolor);
        dest.writeString(this.tagLayercolor);
        dest.writeString(this.tagBgcolor);
        dest.writeLong(this.refreshTime);
        dest.writeLong(this.gmtCreate);
        dest.writeLong(this.gmtModified);
    }

    /**
     * Leaves the strings null and the numbers 0; writeToParcel accepts this, since writeString
     * handles null.
     */
    public TagStyleBean() {
    }

    /**
     * Reads back in exactly the order of writeToParcel; reading an int or long in the wrong slot
     * shifts every later value.
     */
    protected TagStyleBean(Parcel in) {
        this.id = in.readInt();
        this.tagName = in.readString();
        this.tagTxtcolor = in.readString();
        this.tagLayercolor = in.readString();
        this.tagBgcolor = in.readString();
        this.refreshTime = in.readLong();
        this.gmtCreate = in.readLong();
        this.gmtModified = in.readLong();
    }

    /**
     * Lets the framework rebuild a TagStyleBean, or a typed array of them, from a Parcel.
     */
    public static final Creator<TagStyleBean> CREATOR = new Creator<TagStyleBean>() {
        @Override
        public TagStyleBean createFromParcel(Parcel source) {
            return new TagStyleBean(source);
        }

        @Override
        public TagStyleBean[] newArray(int size) {
            return new TagStyleBean[size];
        }
    };
}
