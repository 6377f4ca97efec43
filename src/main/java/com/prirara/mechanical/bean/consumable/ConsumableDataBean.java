/*
 * Holds one consumable item listing from the server and passes it between Android components as a
 * Parcelable. accessoryVoList holds further ConsumableDataBean objects, which are parcelled
 * recursively through the same CREATOR. It reports browseDate as its section date. That date is a
 * nullable Long written with writeValue, so a missing date comes back as null, not zero.
 * writeToParcel and the protected Parcel constructor must match field for field and type for type,
 * because the Parcel keeps values only by position. Only favourite, status, refreshTime and
 * canRefresh can change after construction.
 */
package com.prirara.mechanical.bean.consumable;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.bean.SectionDateEntity;
import com.prirara.mechanical.bean.IUserListDataBean;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MemberSmallVOBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: consumable data.
 */
public class ConsumableDataBean implements Parcelable, IUserListDataBean, SectionDateEntity {
    private String name;
    private List<LabelBean> labels;
    private double price;
    private double marketPrice;
    private String refreshTimeFormatStr;
    private long id;
    private List<PictureBean> pictureVOs;
    private int distance;
    private String location;
    private String description;
    private String code;
    private String freightDescription;
    private List<String> businessTags;
    private MemberSmallVOBean memberSmallVO;
    /**
     * Same type as the enclosing bean. Each element is written by its own writeToParcel, so nested
     * accessories add their full size to the parcel.
     */
    private List<ConsumableDataBean> accessoryVoList;
    private boolean favourite;
    private String contactNumber;
    private int browseNum;
    private String city;
    private double lat;
    private double lng;
    private boolean recommend;
    private boolean isNew;
    private int status;
    private long refreshTime;
    private boolean canRefresh;
    /**
     * Boxed Long rather than long, so an absent date stays distinct from 0.
     */
    private Long browseDate;

    /**
     * Starts with every reference field null, including browseDate, and every primitive at zero or
     * false.
     */
    public ConsumableDataBean() {
    }

    public String getName() {
        return name;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public double getPrice() {
        return price;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getRefreshTimeFormatStr() {
        return refreshTimeFormatStr;
    }

    public long getId() {
        return id;
    }

    public List<PictureBean> getPictureVOs() {
        return pictureVOs;
    }

    public int getDistance() {
        return distance;
    }

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }

    public String getFreightDescription() {
        return freightDescription;
    }

    public List<String> getBusinessTags() {
        return businessTags;
    }

    public MemberSmallVOBean getMemberSmallVO() {
        return memberSmallVO;
    }

    /**
     * Hands out the live list, not a copy. It is null when none was set or a null list was
     * parcelled.
     */
    public List<ConsumableDataBean> getAccessoryVoList() {
        return accessoryVoList;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Affects only this instance, not copies already rebuilt from a Parcel.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public String getCity() {
        return city;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isNew() {
        return isNew;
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

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    /**
     * Sections are keyed by browseDate, which the browsing history answers; null elsewhere.
     */
    @Override
    public Long getSectionDate() {
        return browseDate;
    }

    @Override
    public int describeContents() {
        // No field written below holds a file descriptor, hence zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the format. The constructor below must read in exactly this order.
        dest.writeString(this.name);
        dest.writeTypedList(this.labels);
        dest.writeDouble(this.price);
        dest.writeDouble(this.marketPrice);
        dest.writeString(this.refreshTimeFormatStr);
        dest.writeLong(this.id);
        // A null picture list is written as a count of -1 and reads back as null.
        dest.writeTypedList(this.pictureVOs);
        dest.writeInt(this.distance);
        dest.writeString(this.location);
        dest.writeString(this.description);
        dest.writeString(this.code);
        dest.writeString(this.freightDescription);
        dest.writeStringList(this.businessTags);
        // Tagged with its type by writeValue, so null is kept as null.
        dest.writeValue(this.memberSmallVO);
        // Recurses into each accessory's writeToParcel. A null list is written as -1 and restored
        // as null.
        dest.writeTypedList(this.accessoryVoList);
        // Stored as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeString(this.contactNumber);
        dest.writeInt(this.browseNum);
        dest.writeString(this.city);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status);
        dest.writeLong(this.refreshTime);
        dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
        // Written last, with a type tag. For example, a bean without a browse date reads back with
        // browseDate null, not 0L.
        dest.writeValue(this.browseDate);
    }

    /**
     * Mirrors writeToParcel one read per write. Moving any read shifts every value after it.
     */
    protected ConsumableDataBean(Parcel in) {
        this.name = in.readString();
        this.labels = in.createTypedArrayList(LabelBean.CREATOR);
        this.price = in.readDouble();
        this.marketPrice = in.readDouble();
        this.refreshTimeFormatStr = in.readString();
        this.id = in.readLong();
        this.pictureVOs = in.createTypedArrayList(PictureBean.CREATOR);
        this.distance = in.readInt();
        this.location = in.readString();
        this.description = in.readString();
        this.code = in.readString();
        this.freightDescription = in.readString();
        this.businessTags = in.createStringArrayList();
        this.memberSmallVO = (MemberSmallVOBean) in.readValue(MemberSmallVOBean.class.getClassLoader());
        // For each accessory, createTypedArrayList calls CREATOR.createFromParcel, which re-enters
        // this constructor. Nesting is read depth first.
        this.accessoryVoList = in.createTypedArrayList(ConsumableDataBean.CREATOR);
        // Non-zero means true, matching the 1 written for true.
        this.favourite = in.readByte() != 0;
        this.contactNumber = in.readString();
        this.browseNum = in.readInt();
        this.city = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.recommend = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
        this.status = in.readInt();
        this.refreshTime = in.readLong();
        this.canRefresh = in.readByte() != 0;
        // readValue returns Object carrying the stored tag. The cast yields null when null was
        // written.
        this.browseDate = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Must stay public, static, final and named CREATOR for Parcel and for the recursive accessory
     * read to find it.
     */
    public static final Creator<ConsumableDataBean> CREATOR = new Creator<ConsumableDataBean>() {
        @Override
        public ConsumableDataBean createFromParcel(Parcel source) {
            return new ConsumableDataBean(source);
        }

        @Override
        public ConsumableDataBean[] newArray(int size) {
            // Produces an empty array of the given length for Parcel to fill.
            return new ConsumableDataBean[size];
        }
    };
}
