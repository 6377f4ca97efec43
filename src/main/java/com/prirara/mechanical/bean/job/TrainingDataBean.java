/*
 * Holds one record of server data: text, ids, timestamps, coordinates, pictures, labels, a member
 * summary and several flags. The Parcelable code lets the record pass between Android components.
 * Only favourite, status, refreshTime and canRefresh have setters, so every other field is set at
 * creation, either by the Parcel constructor or by filling the fields directly after the
 * no-argument constructor. writeToParcel and the Parcel constructor make up one positional format
 * with no field names, so both must handle the same fields in the same order. CREATOR hands that
 * constructor to the framework.
 */
package com.prirara.mechanical.bean.job;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import com.prirara.mechanical.bean.IUserListDataBean;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MemberSmallVOBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: training data.
 */
public class TrainingDataBean implements Parcelable, IUserListDataBean {
    private String description;
    private String location;
    private long id;
    private List<PictureBean> pictureVOs;
    private String title;
    private List<TrainingDataTypeBean> types;
    private List<String> businessTags;
    private long gmtModified;
    private long gmtCreate;
    private List<LabelBean> labels;
    private MemberSmallVOBean memberSmallVO;
    private boolean favourite;
    private int browseNum;
    private String contactNumber;
    private double lat;
    private double lng;
    private long showGmtModified;
    private String city;
    private int distance;
    private int status;
    private long refreshTime;
    private boolean recommend;
    private boolean canRefresh;

    /**
     * Every field starts at null, 0 or false until it is filled.
     */
    public TrainingDataBean() {
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public long getId() {
        return id;
    }

    public List<PictureBean> getPictureVOs() {
        return pictureVOs;
    }

    public String getTitle() {
        return title;
    }

    public List<TrainingDataTypeBean> getTypes() {
        return types;
    }

    public List<String> getBusinessTags() {
        return businessTags;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public MemberSmallVOBean getMemberSmallVO() {
        return memberSmallVO;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * One of the four fields that can change after loading; writeToParcel reads the current value,
     * so later parcels carry the change.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getShowGmtModified() {
        return showGmtModified;
    }

    public String getCity() {
        return city;
    }

    public int getDistance() {
        return distance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor reads the values back in
        // exactly this sequence, so adding, removing or moving a field on one side without the
        // same change on the other shifts every later read.
        dest.writeString(this.description);
        dest.writeString(this.location);
        dest.writeLong(this.id);
        // writeTypedList writes a count of -1 for a null list, and createTypedArrayList turns that
        // back into null, so a missing pictureVOs or labels list stays null.
        dest.writeTypedList(this.pictureVOs);
        dest.writeString(this.title);
        // writeList tags each element with its class, so readList can find TrainingDataTypeBean's
        // CREATOR. A null types list is read back as an empty list, not null.
        dest.writeList(this.types);
        dest.writeStringList(this.businessTags);
        dest.writeLong(this.gmtModified);
        dest.writeLong(this.gmtCreate);
        dest.writeTypedList(this.labels);
        // writeValue stores a type tag before the object and accepts null, so the reader restores
        // either a MemberSmallVOBean or null.
        dest.writeValue(this.memberSmallVO);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader takes any nonzero
        // byte as true.
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeInt(this.browseNum);
        dest.writeString(this.contactNumber);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeLong(this.showGmtModified);
        dest.writeString(this.city);
        dest.writeInt(this.distance);
        dest.writeInt(this.status);
        dest.writeLong(this.refreshTime);
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
    }

    protected TrainingDataBean(Parcel in) {
        this.description = in.readString();
        this.location = in.readString();
        this.id = in.readLong();
        // PictureBean.CREATOR builds each element, matching the writeTypedList call on the writing
        // side.
        this.pictureVOs = in.createTypedArrayList(PictureBean.CREATOR);
        this.title = in.readString();
        // readList appends into an existing list, so a fresh ArrayList must be in place first;
        // after a round trip types is never null.
        this.types = new ArrayList<>();
        in.readList(this.types, TrainingDataTypeBean.class.getClassLoader());
        this.businessTags = in.createStringArrayList();
        this.gmtModified = in.readLong();
        this.gmtCreate = in.readLong();
        this.labels = in.createTypedArrayList(LabelBean.CREATOR);
        // The class loader lets readValue resolve the class named in the stream. The cast throws
        // if some other type was written at this position.
        this.memberSmallVO = (MemberSmallVOBean) in.readValue(MemberSmallVOBean.class.getClassLoader());
        this.favourite = in.readByte() != 0;
        this.browseNum = in.readInt();
        this.contactNumber = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.showGmtModified = in.readLong();
        this.city = in.readString();
        this.distance = in.readInt();
        this.status = in.readInt();
        this.refreshTime = in.readLong();
        this.recommend = in.readByte() != 0;
        this.canRefresh = in.readByte() != 0;
    }

    /**
     * The framework finds this field by the name CREATOR when it rebuilds an instance, including
     * one nested inside another parcel. newArray only allocates a typed array of the requested
     * size.
     */
    public static final Creator<TrainingDataBean> CREATOR = new Creator<TrainingDataBean>() {
        @Override
        public TrainingDataBean createFromParcel(Parcel source) {
            return new TrainingDataBean(source);
        }

        @Override
        public TrainingDataBean[] newArray(int size) {
            return new TrainingDataBean[size];
        }
    };
}
