/*
 * Carries one job-seeker listing for a list that can also show express ads. ad and adType mark ad
 * slots, and the other fields describe the person. getDialPhone picks which number to call,
 * getBusinessType always returns 7, and Parcelable lets an item be passed whole. Neither ad nor
 * adType is written to the parcel, so a parceled copy comes back with no ad and adType NORMAL, the
 * field's initial value.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.util.StrUtil;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.prirara.mechanical.ad.ExpressAdItem;
import com.prirara.mechanical.ad.ExpressAdItemType;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: find job item.
 */
public class FindJobItem implements Parcelable, DialInfoProvider, ExpressAdItem {
    private long id;
    private List<Long> workTypeIdList;
    private String cityName;
    private boolean top;
    /**
     * Transient, and also skipped by writeToParcel, so the ad object never survives a copy.
     */
    private transient TTNativeExpressAd ad;
    private String workTypeNames;
    private String realname;
    private boolean memberAuth;
    private String location;
    private String workIdentityName;
    private String description;
    private int age;
    private String avatar;
    /**
     * Every new instance starts as NORMAL, including those built from a parcel. Only setAdType
     * changes it.
     */
    private ExpressAdItemType adType = ExpressAdItemType.NORMAL;
    private int gender;
    private String workIdentityValueName;
    private int teamNumber;
    private String nationalityName;
    /**
     * Has no getter. It is read only by getDialPhone and by the parcel code.
     */
    private String realPhone;
    private String contactNumber;
    private int privacyTypeId;
    private boolean privacy;

    public FindJobItem() {
    }

    public long getId() {
        return id;
    }

    public List<Long> getWorkTypeIdList() {
        return workTypeIdList;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isTop() {
        return top;
    }

    public TTNativeExpressAd getAd() {
        return ad;
    }

    /**
     * setAd and setAdType are the only setters. Otherwise an instance changes only through its
     * Parcel constructor.
     */
    public void setAd(TTNativeExpressAd ad) {
        this.ad = ad;
    }

    public String getWorkTypeNames() {
        return workTypeNames;
    }

    public String getRealname() {
        return realname;
    }

    public boolean isMemberAuth() {
        return memberAuth;
    }

    public String getLocation() {
        return location;
    }

    public String getWorkIdentityName() {
        return workIdentityName;
    }

    public String getDescription() {
        return description;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public ExpressAdItemType getAdType() {
        return adType;
    }

    public void setAdType(ExpressAdItemType adType) {
        this.adType = adType;
    }

    public int getGender() {
        return gender;
    }

    public String getWorkIdentityValueName() {
        return workIdentityValueName;
    }

    public int getTeamNumber() {
        return teamNumber;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    /**
     * With realPhone null or empty, contactNumber is returned, and it may itself be null.
     */
    @Override
    public String getDialPhone() {
        // realPhone wins when set; otherwise the listed contact number is dialled.
        if (StrUtil.isNotEmpty(realPhone)) {
            return realPhone;
        }
        return contactNumber;
    }

    @Override
    public int getBusinessType() {
        // A constant 7 for every item, whatever its fields hold.
        return 7;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field. A new field must go at the same position in both, or every later read is shifted.
        dest.writeLong(this.id);
        // writeList accepts a null list. On reading, the constructor always creates a list first,
        // so a null list comes back empty rather than null.
        dest.writeList(this.workTypeIdList);
        dest.writeString(this.cityName);
        // Booleans are stored as bytes 1 or 0 and read back as nonzero-is-true.
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
        dest.writeString(this.workTypeNames);
        dest.writeString(this.realname);
        dest.writeByte(this.memberAuth ? (byte) 1 : (byte) 0);
        dest.writeString(this.location);
        dest.writeString(this.workIdentityName);
        dest.writeString(this.description);
        dest.writeInt(this.age);
        dest.writeString(this.avatar);
        dest.writeInt(this.gender);
        dest.writeString(this.workIdentityValueName);
        dest.writeInt(this.teamNumber);
        dest.writeString(this.nationalityName);
        dest.writeString(this.realPhone);
        dest.writeString(this.contactNumber);
        dest.writeInt(this.privacyTypeId);
        dest.writeByte(this.privacy ? (byte) 1 : (byte) 0);
    }

    protected FindJobItem(Parcel in) {
        this.id = in.readLong();
        // readList fills an existing list and does not create one, so the list is allocated here
        // first.
        this.workTypeIdList = new ArrayList<>();
        in.readList(this.workTypeIdList, Long.class.getClassLoader());
        this.cityName = in.readString();
        this.top = in.readByte() != 0;
        this.workTypeNames = in.readString();
        this.realname = in.readString();
        this.memberAuth = in.readByte() != 0;
        this.location = in.readString();
        this.workIdentityName = in.readString();
        this.description = in.readString();
        this.age = in.readInt();
        this.avatar = in.readString();
        this.gender = in.readInt();
        this.workIdentityValueName = in.readString();
        this.teamNumber = in.readInt();
        this.nationalityName = in.readString();
        // realPhone is read before contactNumber, as it is written, so getDialPhone behaves the
        // same on the copy.
        this.realPhone = in.readString();
        this.contactNumber = in.readString();
        this.privacyTypeId = in.readInt();
        this.privacy = in.readByte() != 0;
    }

    public static final Creator<FindJobItem> CREATOR = new Creator<FindJobItem>() {
        @Override
        public FindJobItem createFromParcel(Parcel source) {
            return new FindJobItem(source);
        }

        @Override
        public FindJobItem[] newArray(int size) {
            return new FindJobItem[size];
        }
    };
}
