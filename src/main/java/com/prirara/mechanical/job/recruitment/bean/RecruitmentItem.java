/*
 * A recruitment list entry that can travel in an Intent or Bundle as a Parcelable, give a phone
 * number to dial, and carry an express ad in the same list. writeToParcel and the Parcel
 * constructor copy the same 24 fields in the same order. The ad slot (adType and ad) is kept out
 * of the parcel. Apart from the ad setters, the entry is read-only.
 */
package com.prirara.mechanical.job.recruitment.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.hutool.core.util.StrUtil;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.prirara.mechanical.ad.ExpressAdItem;
import com.prirara.mechanical.ad.ExpressAdItemType;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: recruitment item.
 */
public class RecruitmentItem implements Parcelable, DialInfoProvider, ExpressAdItem {
    private long id;
    private List<Long> workTypeIdList;
    private boolean fold;
    private String cityName;
    private long memberId;
    private boolean top;
    private String realPhone;
    private String contactNumber;
    private int privacyTypeId;
    private boolean privacy;
    private boolean isCompany;
    private int innerTotal;
    private String avatar;
    private String realName;
    private boolean isMemberAuth;
    private String activeState;
    private List<String> workTypes;
    private String identityVal;
    private String location;
    private long gmtModified;
    private long refreshTime;
    private List<String> innerData;
    /**
     * 2 means the post is full (招满); see isStop().
     */
    private int isStop;
    private String description;
    /**
     * Field initializers run in every constructor, the Parcel one included, so an unparcelled item
     * always starts as NORMAL whatever it was before.
     */
    private ExpressAdItemType adType = ExpressAdItemType.NORMAL;
    /**
     * The ad is transient and never written to the parcel, so it does not leave the process; after
     * unparcelling, getAd() returns null until setAd is called again.
     */
    private transient TTNativeExpressAd ad;

    public RecruitmentItem() {
    }

    public long getId() {
        return id;
    }

    public List<Long> getWorkTypeIdList() {
        return workTypeIdList;
    }

    public boolean isFold() {
        return fold;
    }

    public String getCityName() {
        return cityName;
    }

    public long getMemberId() {
        return memberId;
    }

    public boolean isTop() {
        return top;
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
        // A fixed business type of 6: MyTools.getSearchMapResult names id 6 as 招聘, and
        // MyTools.getSortBeans gives type 6 the salary sort.
        return 6;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public int getInnerTotal() {
        return innerTotal;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

    public String getActiveState() {
        return activeState;
    }

    public List<String> getWorkTypes() {
        return workTypes;
    }

    /**
     * True only when isStop is exactly 2, the same rule as RecruitmentDetail.isFullStuff().
     */
    public boolean isStop() {
        return isStop == 2;
    }

    public boolean hasIdentityVal() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one means there is no
        // identity value.
        return !TextUtils.isEmpty(identityVal);
    }

    public String getIdentityVal() {
        return identityVal;
    }

    public String getLocation() {
        return location;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public List<String> getInnerData() {
        return innerData;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public ExpressAdItemType getAdType() {
        return adType;
    }

    @Override
    public void setAdType(ExpressAdItemType adType) {
        this.adType = adType;
    }

    @Override
    public TTNativeExpressAd getAd() {
        return ad;
    }

    @Override
    public void setAd(TTNativeExpressAd ad) {
        this.ad = ad;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in RecruitmentItem(Parcel) field by
        // field; a field added or moved in only one of the two shifts every later read.
        dest.writeLong(this.id);
        dest.writeList(this.workTypeIdList);
        // Each boolean takes one byte, 1 or 0, and is read back as != 0.
        dest.writeByte(this.fold ? (byte) 1 : (byte) 0);
        dest.writeString(this.cityName);
        dest.writeLong(this.memberId);
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
        dest.writeString(this.realPhone);
        dest.writeString(this.contactNumber);
        dest.writeInt(this.privacyTypeId);
        dest.writeByte(this.privacy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCompany ? (byte) 1 : (byte) 0);
        dest.writeInt(this.innerTotal);
        dest.writeString(this.avatar);
        dest.writeString(this.realName);
        dest.writeByte(this.isMemberAuth ? (byte) 1 : (byte) 0);
        dest.writeString(this.activeState);
        dest.writeStringList(this.workTypes);
        dest.writeString(this.identityVal);
        dest.writeString(this.location);
        dest.writeLong(this.gmtModified);
        dest.writeLong(this.refreshTime);
        dest.writeStringList(this.innerData);
        // The raw isStop int is written, not the isStop() result, so isStop() gives the same
        // answer after a round trip.
        dest.writeInt(this.isStop);
        dest.writeString(this.description);
    }

    protected RecruitmentItem(Parcel in) {
        this.id = in.readLong();
        // The list is created before readList fills it, so workTypeIdList is a non-null object
        // after unparcelling.
        this.workTypeIdList = new ArrayList<>();
        // The Long class loader is passed so the boxed Long values can be rebuilt from the parcel.
        in.readList(this.workTypeIdList, Long.class.getClassLoader());
        this.fold = in.readByte() != 0;
        this.cityName = in.readString();
        this.memberId = in.readLong();
        this.top = in.readByte() != 0;
        this.realPhone = in.readString();
        this.contactNumber = in.readString();
        this.privacyTypeId = in.readInt();
        this.privacy = in.readByte() != 0;
        this.isCompany = in.readByte() != 0;
        this.innerTotal = in.readInt();
        this.avatar = in.readString();
        this.realName = in.readString();
        this.isMemberAuth = in.readByte() != 0;
        this.activeState = in.readString();
        // createStringArrayList is the read side of writeStringList and returns a new list.
        this.workTypes = in.createStringArrayList();
        this.identityVal = in.readString();
        this.location = in.readString();
        this.gmtModified = in.readLong();
        this.refreshTime = in.readLong();
        this.innerData = in.createStringArrayList();
        this.isStop = in.readInt();
        this.description = in.readString();
    }

    /**
     * Android finds this static CREATOR field to rebuild items from a Parcel and to make arrays of
     * them.
     */
    public static final Creator<RecruitmentItem> CREATOR = new Creator<RecruitmentItem>() {
        @Override
        public RecruitmentItem createFromParcel(Parcel source) {
            return new RecruitmentItem(source);
        }

        @Override
        public RecruitmentItem[] newArray(int size) {
            return new RecruitmentItem[size];
        }
    };
}
