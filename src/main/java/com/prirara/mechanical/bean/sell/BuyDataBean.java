/*
 * Carries one record of server data about machinery: type, brand, model, size figures, location,
 * contact and privacy settings, member card fields, labels and pictures. It supplies a number to
 * dial, a member card as company or person data, a date for grouping into sections, and an ad slot
 * that can hold a TTNativeExpressAd. Gson fills the fields after the no-argument constructor,
 * mapping the isTop key onto top. writeToParcel and the Parcel constructor define one positional
 * format and must change together. The live ad and adType are not parceled.
 */
package com.prirara.mechanical.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.util.StrUtil;
import com.google.gson.annotations.SerializedName;
import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.bean.SectionDateEntity;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.prirara.mechanical.activity.company.bean.CompanyItem;
import com.prirara.mechanical.ad.ExpressAdItem;
import com.prirara.mechanical.ad.ExpressAdItemType;
import com.prirara.mechanical.bean.IMemberTypeItem;
import com.prirara.mechanical.bean.IUserListDataBean;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MemberSmallVOBean;
import com.prirara.mechanical.bean.MemberTypeCompany;
import com.prirara.mechanical.bean.MemberTypePerson;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: buy data.
 */
public class BuyDataBean implements Parcelable, DialInfoProvider, IUserListDataBean, ExpressAdItem, IMemberTypeItem, SectionDateEntity {
    private String typeName;
    private String brandName;
    /**
     * Kept as text, unlike manufactureYears, which is an int; nothing here converts between them.
     */
    private String manufactureDate;
    private int mechanicalTypeId;
    private String modelName;
    private String location;
    private long id;
    private String description;
    private List<String> businessTags;
    private MemberSmallVOBean memberSmallVO;
    private String identityVal;
    private boolean favourite;
    private double lat;
    private double lng;
    private String city;
    private String realPhone;
    private int mechanicalBrandId;
    private List<Integer> mechanicalModelIds;
    /**
     * mechanicalModelIds and mechanicalModelNames are held separately, with no check that they
     * line up.
     */
    private List<String> mechanicalModelNames;
    private int span;
    private int tonnage;
    private int height;
    private int maxHeight;
    private int dictionaryId;
    private int manufactureYears;
    private int privacyTypeId;
    private long privacyIntegralConfigId;
    private boolean privacy;
    private String title;
    private String contactNumber;
    /**
     * A long kept next to refreshTime and the text refreshTimeFormatStr; none of the three is
     * derived from another here.
     */
    private long displayDatetime;
    private String displayDistance;
    // the list answers it as isTop, as SellDataBean and RentDataBean read it
    @SerializedName("isTop")
    private boolean top;
    private List<LabelBean> labels;
    private int status;
    private boolean recommend;
    private int userEnumTypeId;
    private long memberId;
    private boolean canRefresh;
    private long refreshTime;
    /**
     * Back at NORMAL after a parcel round trip as well, since the initializer runs before the
     * Parcel constructor body and adType is not written.
     */
    private ExpressAdItemType adType = ExpressAdItemType.NORMAL;
    /**
     * transient keeps the ad object out of Gson's field handling, and writeToParcel leaves it out,
     * so a rebuilt copy has ad null.
     */
    private transient TTNativeExpressAd ad;
    private double distanceD;
    private List<PictureBean> pictureVOs;
    private int browseNum;
    private CompanyItem companyCard;
    private boolean isShowCompany;
    private String nickName;
    private String avatarUrl;
    private List<String> brandList;
    private List<String> businessList;
    private int deviceCount;
    private boolean isMemberAuth;
    private String refreshTimeFormatStr;
    /**
     * A boxed Long, so an absent browseDate is null rather than 0.
     */
    private Long browseDate;

    /**
     * Every field starts at null, 0 or false, apart from adType, which starts at NORMAL.
     */
    public BuyDataBean() {
    }

    public String getTypeName() {
        return typeName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public int getMechanicalTypeId() {
        return mechanicalTypeId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getLocation() {
        return location;
    }

    public long getId() {
        return id;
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

    public String getIdentityVal() {
        return identityVal;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getCity() {
        return city;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public int getMechanicalBrandId() {
        return mechanicalBrandId;
    }

    public List<Integer> getMechanicalModelIds() {
        return mechanicalModelIds;
    }

    public List<String> getMechanicalModelNames() {
        return mechanicalModelNames;
    }

    public int getSpan() {
        return span;
    }

    public int getTonnage() {
        return tonnage;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getDictionaryId() {
        return dictionaryId;
    }

    public int getManufactureYears() {
        return manufactureYears;
    }

    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    public long getPrivacyIntegralConfigId() {
        return privacyIntegralConfigId;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    public String getTitle() {
        return title;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public long getDisplayDatetime() {
        return displayDatetime;
    }

    public String getDisplayDistance() {
        return displayDistance;
    }

    public boolean isTop() {
        return top;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status, refreshTime, canRefresh and favourite may change after loading; later parcels carry
     * their current values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isRecommend() {
        return recommend;
    }

    @Override
    public int getUserEnumTypeId() {
        return userEnumTypeId;
    }

    public long getMemberId() {
        return memberId;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public ExpressAdItemType getAdType() {
        return adType;
    }

    /**
     * adType and ad are set in place after loading, and both are lost when the bean is rebuilt
     * from a parcel.
     */
    public void setAdType(ExpressAdItemType adType) {
        this.adType = adType;
    }

    public TTNativeExpressAd getAd() {
        return ad;
    }

    public void setAd(TTNativeExpressAd ad) {
        this.ad = ad;
    }

    @Override
    public String getDialPhone() {
        // realPhone wins when set; otherwise the listed contact number is dialled.
        if (StrUtil.isNotEmpty(realPhone)) {
            return realPhone;
        }
        // Used when realPhone is null or empty; for example, realPhone null with contactNumber
        // null gives null.
        return contactNumber;
    }

    @Override
    public int getBusinessType() {
        // Fixed for this class regardless of field values; NeedRentDataBean returns 2.
        return 4;
    }

    public double getDistanceD() {
        return distanceD;
    }

    public List<PictureBean> getPictureVOs() {
        return pictureVOs;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public CompanyItem getCompanyCard() {
        return companyCard;
    }

    public boolean isShowCompany() {
        return isShowCompany;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<String> getBrandList() {
        return brandList;
    }

    public List<String> getBusinessList() {
        return businessList;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

    public String getRefreshTimeFormatStr() {
        return refreshTimeFormatStr;
    }

    /**
     * Company members show the company data, others the person data; both are built from the
     * same flat fields, as in RentDataBean.
     */
    @Override
    public MemberTypeCompany getCompanyData() {
        // A fresh object on each call, built from the current fields; identityVal goes into both
        // the company and the person form.
        return new MemberTypeCompany(nickName, brandList, businessList, deviceCount, identityVal);
    }

    @Override
    public MemberTypePerson getPersonData() {
        // The person form also takes avatarUrl, userEnumTypeId and isMemberAuth.
        return new MemberTypePerson(nickName, avatarUrl, userEnumTypeId, brandList, businessList,
                deviceCount, isMemberAuth, identityVal);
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
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reader consumes these values in exactly this order. Adding, removing or moving a
        // field on one side only shifts every value after it.
        dest.writeString(this.typeName);
        dest.writeString(this.brandName);
        dest.writeString(this.manufactureDate);
        dest.writeInt(this.mechanicalTypeId);
        dest.writeString(this.modelName);
        dest.writeString(this.location);
        dest.writeLong(this.id);
        dest.writeString(this.description);
        // String lists keep null as null, via a count of -1, and empty as empty.
        dest.writeStringList(this.businessTags);
        // writeValue tags the type first and accepts a null memberSmallVO.
        dest.writeValue(this.memberSmallVO);
        dest.writeString(this.identityVal);
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.city);
        dest.writeString(this.realPhone);
        dest.writeInt(this.mechanicalBrandId);
        // Each Integer is tagged with its type. A null list returns as an empty ArrayList.
        dest.writeList(this.mechanicalModelIds);
        dest.writeStringList(this.mechanicalModelNames);
        dest.writeInt(this.span);
        dest.writeInt(this.tonnage);
        dest.writeInt(this.height);
        dest.writeInt(this.maxHeight);
        dest.writeInt(this.dictionaryId);
        dest.writeInt(this.manufactureYears);
        dest.writeInt(this.privacyTypeId);
        dest.writeLong(this.privacyIntegralConfigId);
        dest.writeByte(this.privacy ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.contactNumber);
        // displayDatetime sits here as a long, where NeedRentDataBean writes a formatted string;
        // each reader follows its own writer.
        dest.writeLong(this.displayDatetime);
        dest.writeString(this.displayDistance);
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.labels);
        dest.writeInt(this.status);
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        dest.writeInt(this.userEnumTypeId);
        dest.writeLong(this.memberId);
        dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
        dest.writeLong(this.refreshTime);
        dest.writeDouble(this.distanceD);
        dest.writeTypedList(this.pictureVOs);
        dest.writeInt(this.browseNum);
        // Writes the class name and then the content, or a null marker, so the reader needs
        // CompanyItem's class loader.
        dest.writeParcelable(this.companyCard, flags);
        dest.writeByte(this.isShowCompany ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickName);
        dest.writeString(this.avatarUrl);
        dest.writeStringList(this.brandList);
        dest.writeStringList(this.businessList);
        dest.writeInt(this.deviceCount);
        dest.writeByte(this.isMemberAuth ? (byte) 1 : (byte) 0);
        // refreshTimeFormatStr comes after isMemberAuth, just before browseDate, so it must be
        // read at the same position.
        dest.writeString(this.refreshTimeFormatStr);
        // writeValue keeps a null browseDate as null, which writeLong could not.
        dest.writeValue(this.browseDate);
    }

    /**
     * Reads in writing order. adType returns to NORMAL through its initializer, and ad stays null.
     */
    protected BuyDataBean(Parcel in) {
        this.typeName = in.readString();
        this.brandName = in.readString();
        this.manufactureDate = in.readString();
        this.mechanicalTypeId = in.readInt();
        this.modelName = in.readString();
        this.location = in.readString();
        this.id = in.readLong();
        this.description = in.readString();
        this.businessTags = in.createStringArrayList();
        this.memberSmallVO = (MemberSmallVOBean) in.readValue(MemberSmallVOBean.class.getClassLoader());
        this.identityVal = in.readString();
        this.favourite = in.readByte() != 0;
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.city = in.readString();
        this.realPhone = in.readString();
        this.mechanicalBrandId = in.readInt();
        // readList appends, so the list must exist first.
        this.mechanicalModelIds = new ArrayList<>();
        in.readList(this.mechanicalModelIds, Integer.class.getClassLoader());
        this.mechanicalModelNames = in.createStringArrayList();
        this.span = in.readInt();
        this.tonnage = in.readInt();
        this.height = in.readInt();
        this.maxHeight = in.readInt();
        this.dictionaryId = in.readInt();
        this.manufactureYears = in.readInt();
        this.privacyTypeId = in.readInt();
        this.privacyIntegralConfigId = in.readLong();
        this.privacy = in.readByte() != 0;
        this.title = in.readString();
        this.contactNumber = in.readString();
        this.displayDatetime = in.readLong();
        this.displayDistance = in.readString();
        this.top = in.readByte() != 0;
        this.labels = in.createTypedArrayList(LabelBean.CREATOR);
        this.status = in.readInt();
        this.recommend = in.readByte() != 0;
        this.userEnumTypeId = in.readInt();
        this.memberId = in.readLong();
        this.canRefresh = in.readByte() != 0;
        this.refreshTime = in.readLong();
        this.distanceD = in.readDouble();
        this.pictureVOs = in.createTypedArrayList(PictureBean.CREATOR);
        this.browseNum = in.readInt();
        // A null companyCard written as null comes back as null.
        this.companyCard = in.readParcelable(CompanyItem.class.getClassLoader());
        this.isShowCompany = in.readByte() != 0;
        this.nickName = in.readString();
        this.avatarUrl = in.readString();
        this.brandList = in.createStringArrayList();
        this.businessList = in.createStringArrayList();
        this.deviceCount = in.readInt();
        this.isMemberAuth = in.readByte() != 0;
        this.refreshTimeFormatStr = in.readString();
        // readValue yields null for a written null, and the cast to Long then passes.
        this.browseDate = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * The framework finds this field by the name CREATOR when it rebuilds instances; newArray only
     * allocates.
     */
    public static final Creator<BuyDataBean> CREATOR = new Creator<BuyDataBean>() {
        @Override
        public BuyDataBean createFromParcel(Parcel source) {
            return new BuyDataBean(source);
        }

        @Override
        public BuyDataBean[] newArray(int size) {
            return new BuyDataBean[size];
        }
    };
}
