/*
 * Holds one rent-demand listing card from the server as a Parcelable that also serves as a
 * DialInfoProvider. It has the same core fields as BuyCardItem, plus a nickname, day count, avatar
 * URL and cover flag. The class has no setters, so within it fields are set only by the Parcel
 * constructor. The Parcel constructor reads sixteen fields in exactly the order writeToParcel
 * writes them.
 */
package com.prirara.mechanical.activity.company.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.util.StrUtil;
import com.prirara.mechanical.bean.MemberSmallVOBean;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;

/**
 * Server data: need rent card item.
 */
public class NeedRentCardItem implements Parcelable, DialInfoProvider {
    private long id;
    private String realPhone;
    private String contactNumber;
    private int privacyTypeId;
    private boolean privacy;
    private String title;
    private String nickName;
    private int distance;
    private int days;
    private MemberSmallVOBean memberSmallVO;
    private String avatarUrl;
    private int userEnumTypeId;
    private boolean isCover;
    private boolean isNew;
    private long refreshTime;
    private String city;

    /**
     * Every field starts at 0, false or null; getDialPhone returns null if neither phone field has
     * been filled.
     */
    public NeedRentCardItem() {
    }

    public long getId() {
        return id;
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
        // A fixed code given to DialInfoProvider callers; BuyCardItem reports 4, so the value
        // tells the two listing kinds apart.
        return 2;
    }

    public String getTitle() {
        return title;
    }

    public String getNickName() {
        return nickName;
    }

    public int getDistance() {
        return distance;
    }

    public int getDays() {
        return days;
    }

    public MemberSmallVOBean getMemberSmallVO() {
        return memberSmallVO;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getUserEnumTypeId() {
        return userEnumTypeId;
    }

    public boolean isCover() {
        return isCover;
    }

    public boolean isNew() {
        return isNew;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public String getCity() {
        return city;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is a binary layout shared with the Parcel constructor; for example,
        // swapping distance and days on one side only would silently exchange their values,
        // because both are ints.
        dest.writeLong(this.id);
        dest.writeString(this.realPhone);
        dest.writeString(this.contactNumber);
        dest.writeInt(this.privacyTypeId);
        dest.writeByte(this.privacy ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.nickName);
        dest.writeInt(this.distance);
        dest.writeInt(this.days);
        // writeValue records the type before the value, which lets a null memberSmallVO come back
        // as null.
        dest.writeValue(this.memberSmallVO);
        dest.writeString(this.avatarUrl);
        dest.writeInt(this.userEnumTypeId);
        // isCover and isNew are written as adjacent bytes, 1 for true and 0 for false; reordering
        // them on one side would swap the two flags without any error.
        dest.writeByte(this.isCover ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeLong(this.refreshTime);
        dest.writeString(this.city);
    }

    protected NeedRentCardItem(Parcel in) {
        this.id = in.readLong();
        this.realPhone = in.readString();
        this.contactNumber = in.readString();
        this.privacyTypeId = in.readInt();
        this.privacy = in.readByte() != 0;
        this.title = in.readString();
        this.nickName = in.readString();
        this.distance = in.readInt();
        this.days = in.readInt();
        // A class loader is needed to rebuild the nested bean; the cast assumes that writeToParcel
        // stored a MemberSmallVOBean or null.
        this.memberSmallVO = (MemberSmallVOBean) in.readValue(MemberSmallVOBean.class.getClassLoader());
        this.avatarUrl = in.readString();
        this.userEnumTypeId = in.readInt();
        this.isCover = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
        this.refreshTime = in.readLong();
        this.city = in.readString();
    }

    /**
     * The static CREATOR is what Android uses to turn a Parcel back into this type.
     */
    public static final Creator<NeedRentCardItem> CREATOR = new Creator<NeedRentCardItem>() {
        @Override
        public NeedRentCardItem createFromParcel(Parcel source) {
            return new NeedRentCardItem(source);
        }

        @Override
        public NeedRentCardItem[] newArray(int size) {
            return new NeedRentCardItem[size];
        }
    };
}
