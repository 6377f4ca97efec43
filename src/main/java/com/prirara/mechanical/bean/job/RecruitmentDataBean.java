/*
 * Holds one recruitment listing from the server and parcels it between Android components. The
 * Parcel format is positional: writeToParcel emits the fields in a fixed sequence, and the
 * protected constructor consumes that same sequence. Inserting, removing or retyping a field on
 * only one side corrupts every value after it. Nullable values use writeValue, which tags the
 * type, so stayConditions keeps null distinct from 0 and memberSmallVO may be null. workTypeVos
 * uses untyped writeList and comes back as a new ArrayList, while labels and images are typed
 * lists rebuilt through their CREATORs.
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
 * Server data: recruitment data.
 */
public class RecruitmentDataBean implements Parcelable, IUserListDataBean {
    private String title;
    private List<LabelBean> labels;
    private String salaryRange;
    private long gmtCreate;
    private long gmtModified;
    private double minPrice;
    private double maxPrice;
    private String payMeasureTypeString;
    private String workingLife;
    private String city;
    /**
     * Sent with untyped writeList. After unparcelling it is a new, possibly empty, ArrayList and
     * never null.
     */
    private List<RecruitmentWorkTypeBean> workTypeVos;
    private long id;
    private String settlementTypeString;
    private int distance;
    private int browseNum;
    private String location;
    private String timeLimitString;
    /** 1 包住, 0 不包; null when not given. */
    private Integer stayConditions;
    private String descriptionForios;
    private List<String> businessTags;
    private MemberSmallVOBean memberSmallVO;
    private boolean favourite;
    private String contactNumber;
    /**
     * Typed list, so a null value written here reads back as null.
     */
    private List<PictureBean> images;
    private double lat;
    private double lng;
    private String cityName;
    private String description;
    private long displayDatetime;
    private int status;
    private long refreshTime;
    private boolean recommend;
    private boolean canRefresh;
    /**
     * Written and read last. It has no setter, so only the Parcel constructor assigns it here.
     */
    private int dataStatus;

    /**
     * Every reference field starts null and every primitive starts at zero or false.
     * stayConditions is null.
     */
    public RecruitmentDataBean() {
    }

    public String getTitle() {
        return title;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public String getSalaryRange() {
        return salaryRange;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public String getPayMeasureTypeString() {
        return payMeasureTypeString;
    }

    public String getWorkingLife() {
        return workingLife;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the stored list. On a default-constructed bean it is null. After unparcelling a null
     * list it is empty.
     */
    public List<RecruitmentWorkTypeBean> getWorkTypeVos() {
        return workTypeVos;
    }

    public long getId() {
        return id;
    }

    public String getSettlementTypeString() {
        return settlementTypeString;
    }

    public int getDistance() {
        return distance;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public String getLocation() {
        return location;
    }

    public String getTimeLimitString() {
        return timeLimitString;
    }

    /**
     * Returns the boxed value as stored, so callers must handle null before unboxing.
     */
    public Integer getStayConditions() {
        return stayConditions;
    }

    public String getDescriptionForios() {
        return descriptionForios;
    }

    public List<String> getBusinessTags() {
        return businessTags;
    }

    public MemberSmallVOBean getMemberSmallVO() {
        return memberSmallVO;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Updates this object only. Copies already rebuilt from a Parcel are not affected.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public List<PictureBean> getImages() {
        return images;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDescription() {
        return description;
    }

    public long getDisplayDatetime() {
        return displayDatetime;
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

    public int getDataStatus() {
        return dataStatus;
    }

    @Override
    public int describeContents() {
        // Zero because no parcelled field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the constructor below, entry for entry.
        dest.writeString(this.title);
        dest.writeTypedList(this.labels);
        dest.writeString(this.salaryRange);
        dest.writeLong(this.gmtCreate);
        dest.writeLong(this.gmtModified);
        dest.writeDouble(this.minPrice);
        dest.writeDouble(this.maxPrice);
        dest.writeString(this.payMeasureTypeString);
        dest.writeString(this.workingLife);
        dest.writeString(this.city);
        // writeList prefixes the size, -1 for null, and tags every element. readList rebuilds into
        // the list the constructor creates.
        dest.writeList(this.workTypeVos);
        dest.writeLong(this.id);
        dest.writeString(this.settlementTypeString);
        dest.writeInt(this.distance);
        dest.writeInt(this.browseNum);
        dest.writeString(this.location);
        dest.writeString(this.timeLimitString);
        // Tagged write keeps the nullable Integer: 1 reads back as 1, 0 as 0, and null as null.
        dest.writeValue(this.stayConditions);
        dest.writeString(this.descriptionForios);
        dest.writeStringList(this.businessTags);
        dest.writeValue(this.memberSmallVO);
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeString(this.contactNumber);
        // Typed list of pictures. A null list is written as -1 and restored as null.
        dest.writeTypedList(this.images);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.cityName);
        dest.writeString(this.description);
        dest.writeLong(this.displayDatetime);
        dest.writeInt(this.status);
        dest.writeLong(this.refreshTime);
        // Each boolean becomes one byte, 1 or 0.
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
        // Last field. New fields must be appended both here and at the end of the constructor.
        dest.writeInt(this.dataStatus);
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Each read type must match its
     * write.
     */
    protected RecruitmentDataBean(Parcel in) {
        this.title = in.readString();
        this.labels = in.createTypedArrayList(LabelBean.CREATOR);
        this.salaryRange = in.readString();
        this.gmtCreate = in.readLong();
        this.gmtModified = in.readLong();
        this.minPrice = in.readDouble();
        this.maxPrice = in.readDouble();
        this.payMeasureTypeString = in.readString();
        this.workingLife = in.readString();
        this.city = in.readString();
        // Created before readList because readList only adds to an existing list. A written null
        // comes back as this empty list.
        this.workTypeVos = new ArrayList<>();
        in.readList(this.workTypeVos, RecruitmentWorkTypeBean.class.getClassLoader());
        this.id = in.readLong();
        this.settlementTypeString = in.readString();
        this.distance = in.readInt();
        this.browseNum = in.readInt();
        this.location = in.readString();
        this.timeLimitString = in.readString();
        // The cast restores the Integer, including null when nothing was given.
        this.stayConditions = (Integer) in.readValue(Integer.class.getClassLoader());
        this.descriptionForios = in.readString();
        this.businessTags = in.createStringArrayList();
        this.memberSmallVO = (MemberSmallVOBean) in.readValue(MemberSmallVOBean.class.getClassLoader());
        this.favourite = in.readByte() != 0;
        this.contactNumber = in.readString();
        // Rebuilds each picture through PictureBean.CREATOR, or returns null when -1 was written.
        this.images = in.createTypedArrayList(PictureBean.CREATOR);
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.cityName = in.readString();
        this.description = in.readString();
        this.displayDatetime = in.readLong();
        this.status = in.readInt();
        this.refreshTime = in.readLong();
        // A non-zero byte means true.
        this.recommend = in.readByte() != 0;
        this.canRefresh = in.readByte() != 0;
        this.dataStatus = in.readInt();
    }

    /**
     * Must stay public, static, final and named CREATOR so Parcel can rebuild the bean.
     */
    public static final Creator<RecruitmentDataBean> CREATOR = new Creator<RecruitmentDataBean>() {
        @Override
        public RecruitmentDataBean createFromParcel(Parcel source) {
            return new RecruitmentDataBean(source);
        }

        @Override
        public RecruitmentDataBean[] newArray(int size) {
            // Empty array of the given size, filled by Parcel when reading arrays.
            return new RecruitmentDataBean[size];
        }
    };
}
