/*
 * Holds one job-seeker listing from the server and parcels it for passing between Android
 * components. Besides plain getters, it derives one value, isCertificate, which treats any
 * non-zero certificate code as true. The nullable Integer age goes through writeValue and
 * readValue, so null survives the round trip. workTypeVos uses untyped writeList and readList, and
 * is read into a fresh ArrayList the constructor creates first. The Parcel constructor must read
 * back exactly the sequence writeToParcel writes, because the Parcel stores no field names.
 */
package com.prirara.mechanical.bean.job;

import android.os.Parcel;
import android.os.Parcelable;

import com.prirara.mechanical.bean.IUserListDataBean;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MemberSmallVOBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: hunt job data.
 */
public class HuntJobDataBean implements Parcelable, IUserListDataBean {
    private String title;
    private List<LabelBean> labels;
    private String salaryRange;
    private long gmtCreate;
    private long gmtModified;
    private double minPrice;
    private double maxPrice;
    private String payMeasureTypeString;
    private String city;
    /**
     * Parcelled with untyped writeList, so each element is tagged with its type. It is never null
     * after reading from a Parcel.
     */
    private List<RecruitmentWorkTypeBean> workTypeVos;
    private String workExperienceString;
    private long id;
    private int gender;
    /**
     * Boxed Integer, so a missing age stays distinct from 0.
     */
    private Integer age;
    private int browseNum;
    /**
     * Raw code behind isCertificate. Only zero versus non-zero matters there.
     */
    private int certificate;
    private String location;
    private String description;
    private List<String> businessTags;
    private MemberSmallVOBean memberSmallVO;
    private boolean favourite;
    private String contactNumber;
    private double lat;
    private double lng;
    private String workingLife;
    private long displayDatetime;
    private int distance;
    private int status;
    private long refreshTime;
    private boolean recommend;
    private boolean canRefresh;

    /**
     * Leaves age null, lists and strings null, and numbers and flags at zero or false.
     */
    public HuntJobDataBean() {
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

    public String getCity() {
        return city;
    }

    /**
     * Returns the live list. It is null on a default-constructed bean, and empty, not null, on one
     * rebuilt from a Parcel whose list was null.
     */
    public List<RecruitmentWorkTypeBean> getWorkTypeVos() {
        return workTypeVos;
    }

    public String getWorkExperienceString() {
        return workExperienceString;
    }

    public long getId() {
        return id;
    }

    public int getGender() {
        return gender;
    }

    public Integer getAge() {
        return age;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public int getCertificate() {
        return certificate;
    }

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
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
     * Changes only this object. Parcelled copies keep the value they were written with.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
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

    public String getWorkingLife() {
        return workingLife;
    }

    public long getDisplayDatetime() {
        return displayDatetime;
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

    /** True when the job hunter holds a skill certificate. */
    public boolean isCertificate() {
        // Any non-zero value counts. For example, certificate 1 or 2 gives true and 0 gives false.
        return certificate != 0;
    }

    @Override
    public int describeContents() {
        // Zero because no parcelled field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format. Each write pairs with the read at the same position in the
        // constructor.
        dest.writeString(this.title);
        dest.writeTypedList(this.labels);
        dest.writeString(this.salaryRange);
        dest.writeLong(this.gmtCreate);
        dest.writeLong(this.gmtModified);
        dest.writeDouble(this.minPrice);
        dest.writeDouble(this.maxPrice);
        dest.writeString(this.payMeasureTypeString);
        dest.writeString(this.city);
        // writeList writes the size and then each element with a type tag. For a null list it
        // writes -1, and readList then adds nothing.
        dest.writeList(this.workTypeVos);
        dest.writeString(this.workExperienceString);
        dest.writeLong(this.id);
        dest.writeInt(this.gender);
        // Tagged value, so a null age is written as null and reads back as null instead of 0.
        dest.writeValue(this.age);
        dest.writeInt(this.browseNum);
        // Written as the raw int, so isCertificate gives the same answer after unparcelling.
        dest.writeInt(this.certificate);
        dest.writeString(this.location);
        dest.writeString(this.description);
        dest.writeStringList(this.businessTags);
        dest.writeValue(this.memberSmallVO);
        // One byte: 1 for true, 0 for false.
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeString(this.contactNumber);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.workingLife);
        dest.writeLong(this.displayDatetime);
        dest.writeInt(this.distance);
        dest.writeInt(this.status);
        dest.writeLong(this.refreshTime);
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        // Final write. Any new field must be added here and at the end of the constructor
        // together.
        dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
    }

    /**
     * Consumes the fields in the order writeToParcel produced them.
     */
    protected HuntJobDataBean(Parcel in) {
        this.title = in.readString();
        this.labels = in.createTypedArrayList(LabelBean.CREATOR);
        this.salaryRange = in.readString();
        this.gmtCreate = in.readLong();
        this.gmtModified = in.readLong();
        this.minPrice = in.readDouble();
        this.maxPrice = in.readDouble();
        this.payMeasureTypeString = in.readString();
        this.city = in.readString();
        // readList fills an existing list rather than returning one, so the list must exist before
        // the call.
        this.workTypeVos = new ArrayList<>();
        // The class loader resolves the RecruitmentWorkTypeBean elements named by their type tags.
        in.readList(this.workTypeVos, RecruitmentWorkTypeBean.class.getClassLoader());
        this.workExperienceString = in.readString();
        this.id = in.readLong();
        this.gender = in.readInt();
        // Restores the tagged value. The cast turns a written null back into a null Integer.
        this.age = (Integer) in.readValue(Integer.class.getClassLoader());
        this.browseNum = in.readInt();
        this.certificate = in.readInt();
        this.location = in.readString();
        this.description = in.readString();
        this.businessTags = in.createStringArrayList();
        this.memberSmallVO = (MemberSmallVOBean) in.readValue(MemberSmallVOBean.class.getClassLoader());
        // Non-zero byte reads as true.
        this.favourite = in.readByte() != 0;
        this.contactNumber = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.workingLife = in.readString();
        this.displayDatetime = in.readLong();
        this.distance = in.readInt();
        this.status = in.readInt();
        this.refreshTime = in.readLong();
        this.recommend = in.readByte() != 0;
        this.canRefresh = in.readByte() != 0;
    }

    /**
     * Parcel locates this public static final CREATOR by name when unparcelling the bean.
     */
    public static final Creator<HuntJobDataBean> CREATOR = new Creator<HuntJobDataBean>() {
        @Override
        public HuntJobDataBean createFromParcel(Parcel source) {
            return new HuntJobDataBean(source);
        }

        @Override
        public HuntJobDataBean[] newArray(int size) {
            // Returns a null-filled array of the requested length for Parcel to populate.
            return new HuntJobDataBean[size];
        }
    };
}
