/*
 * Holds one buy-listing card from the server and moves it between Android components as a
 * Parcelable. The class has no setters, so within it fields are set only by the Parcel
 * constructor. Through DialInfoProvider it supplies the number to dial and a fixed business type.
 * The Parcel constructor must read fields in the same order that writeToParcel writes them, so the
 * two are changed together.
 */
package com.prirara.mechanical.activity.company.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.util.StrUtil;
import com.prirara.mechanical.bean.MemberSmallVOBean;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;

/**
 * Server data: buy card item.
 */
public class BuyCardItem implements Parcelable, DialInfoProvider {
    private long id;
    private String realPhone;
    private String contactNumber;
    private int privacyTypeId;
    private boolean privacy;
    private String title;
    private int distance;
    private String description;
    private MemberSmallVOBean memberSmallVO;
    private int userEnumTypeId;
    private boolean isNew;
    private long refreshTime;
    private String city;

    /**
     * Leaves every field at its default (0, false or null), so getDialPhone returns null until the
     * fields are filled.
     */
    public BuyCardItem() {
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
        // A fixed code handed to DialInfoProvider callers; NeedRentCardItem returns 2 instead, so
        // each listing class reports its own value.
        return 4;
    }

    public String getTitle() {
        return title;
    }

    public int getDistance() {
        return distance;
    }

    public String getDescription() {
        return description;
    }

    public MemberSmallVOBean getMemberSmallVO() {
        return memberSmallVO;
    }

    public int getUserEnumTypeId() {
        return userEnumTypeId;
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
        // The write order is a contract with the Parcel constructor: a field added, removed or
        // moved on one side only makes every later read take the wrong bytes.
        dest.writeLong(this.id);
        dest.writeString(this.realPhone);
        dest.writeString(this.contactNumber);
        dest.writeInt(this.privacyTypeId);
        // A boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.privacy ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeInt(this.distance);
        dest.writeString(this.description);
        // writeValue tags the value with its type, so a null memberSmallVO round-trips as null;
        // readValue needs the bean's class loader to rebuild it.
        dest.writeValue(this.memberSmallVO);
        dest.writeInt(this.userEnumTypeId);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeLong(this.refreshTime);
        dest.writeString(this.city);
    }

    protected BuyCardItem(Parcel in) {
        this.id = in.readLong();
        this.realPhone = in.readString();
        this.contactNumber = in.readString();
        this.privacyTypeId = in.readInt();
        this.privacy = in.readByte() != 0;
        this.title = in.readString();
        this.distance = in.readInt();
        this.description = in.readString();
        this.memberSmallVO = (MemberSmallVOBean) in.readValue(MemberSmallVOBean.class.getClassLoader());
        this.userEnumTypeId = in.readInt();
        this.isNew = in.readByte() != 0;
        this.refreshTime = in.readLong();
        this.city = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray lets typed
     * arrays of this class be created.
     */
    public static final Creator<BuyCardItem> CREATOR = new Creator<BuyCardItem>() {
        @Override
        public BuyCardItem createFromParcel(Parcel source) {
            return new BuyCardItem(source);
        }

        @Override
        public BuyCardItem[] newArray(int size) {
            return new BuyCardItem[size];
        }
    };
}
