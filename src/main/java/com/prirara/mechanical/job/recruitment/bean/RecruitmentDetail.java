/*
 * Holds the full detail of one recruitment post as read from JSON and passes it between components
 * as a Parcelable. Beyond plain accessors it derives a few values: the full-staff flag from
 * isStop, work types split from a comma-separated string, the first image URL, and the number to
 * dial. writeToParcel and the Parcel constructor must handle the same fields in the same order
 * with the same types, because a mismatch shifts every field read after it.
 */
package com.prirara.mechanical.job.recruitment.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.google.gson.annotations.SerializedName;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.findjob.bean.PictureInfoBean;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentDetail implements DialInfoProvider, Parcelable {

    private String activeState;
    private String avatar;
    private String cityName;
    private int callNum;
    private String cityNameDesc;
    private String description;
    private long id;
    /**
     * Fallback number for getDialPhone when realPhone is empty.
     */
    private String hiddenPhone;
    private long gmtModified;
    private int identity;
    private long memberId;
    private String title;
    /**
     * A comma-separated string that getWorkTypeStringList splits; it is kept separately from the
     * structured workTypes list.
     */
    private String workType;
    private String realName;
    private int isCall;
    private int isStop;
    private boolean isFavourite;
    private double lat;
    private double lng;
    private int privacyTypeId;
    private boolean isPrivacy;
    private String identityVal;

    private String location;
    private boolean isMemberAuth;

    /**
     * The JSON key differs from the field name, so Gson maps it through this annotation; workTypes
     * below uses the same approach.
     */
    @SerializedName("wfBusinessPictureDetailVO")
    private List<PictureInfoBean> images;

    private List<RecruitmentRecommendItem> recommend;
    @SerializedName("wfWorkTypeVOS")
    private List<WorkType> workTypes;
    private boolean isCompany;
    /**
     * Preferred over hiddenPhone by getDialPhone whenever it is non-empty.
     */
    private String realPhone;

    public boolean isFullStuff() {
        // Only the value 2 counts as full; every other value, including the default 0, gives
        // false.
        return isStop == 2;
    }

    public boolean hasIdentityVal() {
        return !TextUtils.isEmpty(identityVal);
    }

    public List<String> getWorkTypeStringList() {
        // For example, "a,b" gives a two-entry list, while a null or empty string gives a new
        // empty list, so this branch never returns null.
        return StrUtil.isNotEmpty(workType)
                ? CollUtil.toList(StrUtil.splitToArray(workType, ","))
                : new ArrayList<>();
    }

    public String getFirstImageUrl() {
        // A null or empty list, or a null first entry, yields an empty string rather than null;
        // otherwise the first picture's own safe getter decides the result.
        if (CollUtil.isEmpty(getImages())) {
            return "";
        }
        PictureInfoBean bean = getImages().get(0);
        if (bean == null) {
            return "";
        }
        return bean.getUrlSafely();
    }

    @Override
    public String getDialPhone() {
        // Returns realPhone when it is non-empty, otherwise hiddenPhone, which may itself be null.
        return StrUtil.isNotEmpty(realPhone) ? realPhone : hiddenPhone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

    public void setMemberAuth(boolean memberAuth) {
        isMemberAuth = memberAuth;
    }

    public List<WorkType> getWorkTypes() {
        return workTypes;
    }

    public void setWorkTypes(List<WorkType> workTypes) {
        this.workTypes = workTypes;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHiddenPhone() {
        return hiddenPhone;
    }

    public void setHiddenPhone(String hiddenPhone) {
        this.hiddenPhone = hiddenPhone;
    }

    public String getActiveState() {
        return activeState;
    }

    public void setActiveState(String activeState) {
        this.activeState = activeState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCallNum() {
        return callNum;
    }

    public void setCallNum(int callNum) {
        this.callNum = callNum;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityNameDesc() {
        return cityNameDesc;
    }

    public void setCityNameDesc(String cityNameDesc) {
        this.cityNameDesc = cityNameDesc;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsStop() {
        return isStop;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public int getIsCall() {
        return isCall;
    }

    public void setIsCall(int isCall) {
        this.isCall = isCall;
    }

    public List<RecruitmentRecommendItem> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecruitmentRecommendItem> recommend) {
        this.recommend = recommend;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<PictureInfoBean> getImages() {
        return images;
    }

    public void setImages(List<PictureInfoBean> images) {
        this.images = images;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    public void setPrivacyTypeId(int privacyTypeId) {
        this.privacyTypeId = privacyTypeId;
    }

    @Override
    public boolean isPrivacy() {
        return isPrivacy;
    }

    public void setPrivacy(boolean privacy) {
        isPrivacy = privacy;
    }

    public String getIdentityVal() {
        return identityVal;
    }

    public void setIdentityVal(String identityVal) {
        this.identityVal = identityVal;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public void setCompany(boolean company) {
        isCompany = company;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    /**
     * A no-argument constructor, used when an instance is built empty and filled in afterwards.
     */
    public RecruitmentDetail() {
    }

    @Override
    public int getBusinessType() {
        // The same constant for every instance; it is not derived from any field.
        return 6;
    }

    @Override
    public String getNickName() {
        // Supplies realName as the nick name for the dial interface.
        return realName;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here differs from field declaration order; the Parcel constructor must
        // read in exactly this sequence.
        dest.writeLong(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.realName);
        dest.writeString(this.hiddenPhone);
        dest.writeString(this.realPhone);
        dest.writeString(this.activeState);
        dest.writeString(this.title);
        dest.writeInt(this.callNum);
        dest.writeLong(this.gmtModified);
        dest.writeString(this.cityName);
        dest.writeString(this.cityNameDesc);
        dest.writeString(this.workType);
        dest.writeString(this.description);
        dest.writeInt(this.isStop);
        // Booleans travel as a byte of 1 or 0 and are read back as "not 0".
        dest.writeByte(this.isFavourite ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isCall);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeInt(this.identity);
        dest.writeLong(this.memberId);
        // Typed lists use each element's own parcel writer. A null list written here comes back as
        // null from createTypedArrayList.
        dest.writeTypedList(this.images);
        // writeList stores each element's class, so the read side needs a class loader. A null
        // list here is read back as an empty list, not null.
        dest.writeList(this.recommend);
        dest.writeTypedList(this.workTypes);
        dest.writeString(this.location);
        dest.writeByte(this.isMemberAuth ? (byte) 1 : (byte) 0);
        dest.writeInt(this.privacyTypeId);
        dest.writeByte(this.isPrivacy ? (byte) 1 : (byte) 0);
        dest.writeString(this.identityVal);
        dest.writeByte(this.isCompany ? (byte) 1 : (byte) 0);
    }

    protected RecruitmentDetail(Parcel in) {
        this.id = in.readLong();
        this.avatar = in.readString();
        this.realName = in.readString();
        this.hiddenPhone = in.readString();
        this.realPhone = in.readString();
        this.activeState = in.readString();
        this.title = in.readString();
        this.callNum = in.readInt();
        this.gmtModified = in.readLong();
        this.cityName = in.readString();
        this.cityNameDesc = in.readString();
        this.workType = in.readString();
        this.description = in.readString();
        this.isStop = in.readInt();
        this.isFavourite = in.readByte() != 0;
        this.isCall = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.identity = in.readInt();
        this.memberId = in.readLong();
        this.images = in.createTypedArrayList(PictureInfoBean.CREATOR);
        // readList fills an existing list, so the list has to be created before the read.
        this.recommend = new ArrayList<>();
        in.readList(this.recommend, RecruitmentRecommendItem.class.getClassLoader());
        this.workTypes = in.createTypedArrayList(WorkType.CREATOR);
        this.location = in.readString();
        this.isMemberAuth = in.readByte() != 0;
        this.privacyTypeId = in.readInt();
        this.isPrivacy = in.readByte() != 0;
        this.identityVal = in.readString();
        this.isCompany = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR so that the system can rebuild instances and arrays
     * from a parcel.
     */
    public static final Creator<RecruitmentDetail> CREATOR = new Creator<RecruitmentDetail>() {
        @Override
        public RecruitmentDetail createFromParcel(Parcel source) {
            return new RecruitmentDetail(source);
        }

        @Override
        public RecruitmentDetail[] newArray(int size) {
            return new RecruitmentDetail[size];
        }
    };
}
