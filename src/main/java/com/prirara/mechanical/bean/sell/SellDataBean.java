/*
 * Holds one sale listing record and exposes it through several list-row interfaces: section
 * grouping by browse date, company and person member cards, an ad slot, and a phone number to
 * dial. Most members are plain accessors. The ones with logic substitute usable values for missing
 * data: an empty list, a new member bean, or a fixed label for a blank brand or model. The
 * protected constructor and writeToParcel copy every persisted field in one shared order, and that
 * order is the only thing keeping the two sides in step. The ad fields are left out of that order
 * and come back as their defaults after a parcel round trip.
 */
package com.prirara.mechanical.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.bean.SectionDateEntity;
import cn.renravex.machanical.libcommon.bean.TagStyleBean;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.annotations.SerializedName;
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

public class SellDataBean implements Parcelable,
        SectionDateEntity, IUserListDataBean, IMemberTypeItem, ExpressAdItem, DialInfoProvider {
    /**
     * Starts non-null, but a setter call or unparcelling a written null can make it null;
     * getMemberSmallVO covers that case.
     */
    private MemberSmallVOBean memberSmallVO = new MemberSmallVOBean();
    /**
     * Like the other list fields initialised here, this can still become null through its setter
     * or when a null list was parcelled, which is why the getter checks for null.
     */
    private List<PictureBean> pictureVOs = new ArrayList<>();
    private String brandName;
    private String code;
    private String contactNumber;
    private int dataStatus;
    private String description;
    private long id;
    private boolean isFavourite;
    private double lat;
    private double lng;
    private String location;
    private String modelName;
    private long gmtCreate;
    private long gmtModified;
    private String reason;
    private int status;
    private String typeName;
    private String title;
    private String province;
    private String city;
    private String manufactureDate;
    private long workTime;
    /**
     * The integer distance is kept alongside distanceD. Display text is built from distanceD only,
     * so setting just this field changes nothing shown by getDisplayDistance.
     */
    private int distance;
    private double distanceD;
    private double price;
    private List<String> businessTags = new ArrayList<>();
    private List<LabelBean> labels = new ArrayList<>();
    private List<SellDataBean> sellVOList = new ArrayList<>();
    /**
     * Boxed so that a missing browse date stays null instead of 0. It is parcelled with writeValue
     * and readValue for the same reason.
     */
    private Long browseDate;
    private int mechanicalBrandId;
    private int mechanicalModelId;
    private int mechanicalTypeId;
    private long refreshTime;
    private int browseNum;
    private boolean canRefresh;
    private boolean isNew;
    private boolean isRecommend;
    private List<TagStyleBean> tagStyles;
    private int userEnumTypeId;
    private String nickName;
    private List<String> brandList;
    private List<String> businessList;
    private String avatarUrl;
    private long memberId;
    private String refreshTimeFormatStr;
    /**
     * getDialPhone prefers this over contactNumber whenever it holds any text.
     */
    private String realPhone;
    private boolean isShowCompany;
    private CompanyItem companyCard;

    private boolean isCover;
    private boolean isTop;
    /**
     * Gson fills this from the JSON key innerTotal, so the Java name and the wire name differ. The
     * field can be renamed without touching the JSON, but the annotation value must match the key.
     */
    @SerializedName("innerTotal")
    private int deviceCount;
    private boolean isMemberAuth;

    private int privacyTypeId;
    private long privacyIntegralConfigId;
    private boolean isPrivacy;
    private String identityVal;

    /**
     * 推广广告
     */
    private ExpressAdItemType adType = ExpressAdItemType.NORMAL;
    /**
     * Neither adType nor ad is written to the parcel. An unparcelled copy therefore has adType
     * NORMAL from the field initializer and a null ad.
     */
    private TTNativeExpressAd ad;

    public SellDataBean() {

    }


    /**
     * Returns the boxed browseDate, so callers grouping by section can receive null when no browse
     * date was set.
     */
    @Override
    public Long getSectionDate() {
        return browseDate;
    }

    /**
     * Formats the double distanceD through BusinessHelper rather than the integer distance field.
     */
    public String getDisplayDistance() {
        return BusinessHelper.formatDistance(distanceD);
    }

    /**
     * Gives the same value as getRefreshTime; the displayed time is the refresh time, not
     * gmtCreate or gmtModified.
     */
    public long getDisplayDatetime() {
        return refreshTime;
    }

    /**
     * Builds a new MemberTypeCompany on each call from the flat member fields, so the result
     * reflects the fields at call time. The count passed here is deviceCount, the value read from
     * innerTotal.
     */
    @NonNull
    @Override
    public MemberTypeCompany getCompanyData() {
        return new MemberTypeCompany(nickName, brandList, businessList, deviceCount, identityVal);
    }

    /**
     * Works like getCompanyData but also passes the avatar, the user type and the member auth
     * flag. A new object is built on each call.
     */
    @NonNull
    @Override
    public MemberTypePerson getPersonData() {
        return new MemberTypePerson(nickName, avatarUrl, userEnumTypeId, brandList, businessList, deviceCount,
                isMemberAuth, identityVal);
    }

    @NonNull
    @Override
    public ExpressAdItemType getAdType() {
        return adType;
    }

    @Override
    public void setAdType(@NonNull ExpressAdItemType adType) {
        this.adType = adType;
    }

    @Nullable
    @Override
    public TTNativeExpressAd getAd() {
        return ad;
    }

    @Override
    public void setAd(@Nullable TTNativeExpressAd ad) {
        this.ad = ad;
    }

    /**
     * Returns realPhone when StrUtil reports it non-empty, otherwise falls back to contactNumber,
     * which may itself be null. For example, realPhone "" and contactNumber "123" gives "123".
     */
    @Override
    public String getDialPhone() {
        if (StrUtil.isNotEmpty(realPhone)) {
            return realPhone;
        }
        return contactNumber;
    }

    /**
     * Returns the same fixed constant for every instance, independent of any field.
     */
    @Override
    public int getBusinessType() {
        return 3;
    }

    public boolean isShowCompany() {
        return isShowCompany;
    }

    public void setShowCompany(boolean showCompany) {
        isShowCompany = showCompany;
    }

    public CompanyItem getCompanyCard() {
        return companyCard;
    }

    public void setCompanyCard(CompanyItem companyCard) {
        this.companyCard = companyCard;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    public String getRefreshTimeFormatStr() {
        return refreshTimeFormatStr;
    }

    public void setRefreshTimeFormatStr(String refreshTimeFormatStr) {
        this.refreshTimeFormatStr = refreshTimeFormatStr;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    /**
     * When the field is null, a fresh empty bean is returned but not stored, so edits made to it
     * are lost. Call setMemberSmallVO to keep changes.
     */
    @NonNull
    @Override
    public MemberSmallVOBean getMemberSmallVO() {
        return memberSmallVO == null ? new MemberSmallVOBean() : memberSmallVO;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    @Override
    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public int getMechanicalBrandId() {
        return mechanicalBrandId;
    }

    public void setMechanicalBrandId(int mechanicalBrandId) {
        this.mechanicalBrandId = mechanicalBrandId;
    }

    public int getMechanicalModelId() {
        return mechanicalModelId;
    }

    public void setMechanicalModelId(int mechanicalModelId) {
        this.mechanicalModelId = mechanicalModelId;
    }

    public int getMechanicalTypeId() {
        return mechanicalTypeId;
    }

    public void setMechanicalTypeId(int mechanicalTypeId) {
        this.mechanicalTypeId = mechanicalTypeId;
    }

    public Long getBrowseDate() {
        return browseDate;
    }

    public void setBrowseDate(Long browseDate) {
        this.browseDate = browseDate;
    }

    /**
     * A null field yields a new empty list that is not stored, so adding to the returned list does
     * not change this bean. The other list getters follow the same rule.
     */
    public @NonNull
    List<PictureBean> getPictureVOs() {
        return pictureVOs == null ? new ArrayList<>() : pictureVOs;
    }

    /**
     * A null or empty brandName is reported as a fixed fallback label, so callers never see null
     * here.
     */
    public String getBrandName() {
        return TextUtils.isEmpty(brandName) ? "不限" : brandName;
    }

    public String getCode() {
        return code;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public long getId() {
        return id;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Applies the same fallback label as getBrandName when modelName is null or empty.
     */
    public String getModelName() {
        return TextUtils.isEmpty(modelName) ? "不限" : modelName;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTitle() {
        return title;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public long getWorkTime() {
        return workTime;
    }

    public int getDistance() {
        return distance;
    }

    public double getPrice() {
        return price;
    }

    public @NonNull
    List<String> getBusinessTags() {
        return businessTags == null ? new ArrayList<>() : businessTags;
    }

    public @NonNull
    List<LabelBean> getLabels() {
        return labels == null ? new ArrayList<>() : labels;
    }

    /**
     * Nested listings of this same type. A null field yields a fresh, unstored empty list.
     */
    public @NonNull
    List<SellDataBean> getSellVOList() {
        return sellVOList == null ? new ArrayList<>() : sellVOList;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    @Override
    public boolean isCanRefresh() {
        return canRefresh;
    }

    @Override
    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    /**
     * Unlike the guarded list getters, this can return null, as can getBrandList and
     * getBusinessList.
     */
    public List<TagStyleBean> getTagStyles() {
        return tagStyles;
    }

    public void setTagStyles(List<TagStyleBean> tagStyles) {
        this.tagStyles = tagStyles;
    }

    /**
     * Accepts null; getMemberSmallVO then supplies a throwaway empty bean.
     */
    public void setMemberSmallVO(MemberSmallVOBean memberSmallVO) {
        this.memberSmallVO = memberSmallVO;
    }

    public double getDistanceD() {
        return distanceD;
    }

    public void setDistanceD(double distanceD) {
        this.distanceD = distanceD;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setPictureVOs(List<PictureBean> pictureVOs) {
        this.pictureVOs = pictureVOs;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public void setWorkTime(long workTime) {
        this.workTime = workTime;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setBusinessTags(List<String> businessTags) {
        this.businessTags = businessTags;
    }

    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }

    public void setSellVOList(List<SellDataBean> sellVOList) {
        this.sellVOList = sellVOList;
    }

    @Override
    public int getUserEnumTypeId() {
        return userEnumTypeId;
    }

    public void setUserEnumTypeId(int userEnumTypeId) {
        this.userEnumTypeId = userEnumTypeId;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<String> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<String> brandList) {
        this.brandList = brandList;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public List<String> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<String> businessList) {
        this.businessList = businessList;
    }

    /**
     * Reports no special contents such as file descriptors in the parcelled data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }

    @Override
    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

    public void setMemberAuth(boolean memberAuth) {
        isMemberAuth = memberAuth;
    }

    @Override
    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    public void setPrivacyTypeId(int privacyTypeId) {
        this.privacyTypeId = privacyTypeId;
    }

    public long getPrivacyIntegralConfigId() {
        return privacyIntegralConfigId;
    }

    public void setPrivacyIntegralConfigId(long privacyIntegralConfigId) {
        this.privacyIntegralConfigId = privacyIntegralConfigId;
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

    /**
     * 跨度
     */
    private int span;
    /**
     * 吨位
     */
    private int tonnage;
    /**
     * 高度
     */
    private int height;
    /**
     * 最大高度
     */
    private int maxHeight;

    /**
     * span, tonnage, height and maxHeight are plain ints. They are parcelled after identityVal and
     * before deviceCount.
     */
    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public int getTonnage() {
        return tonnage;
    }

    public void setTonnage(int tonnage) {
        this.tonnage = tonnage;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so any mismatch in order or type shifts every later read and corrupts the rest of the
     * object. A new field must go at the same position in both methods.
     */
    protected SellDataBean(Parcel in) {
        // Field initializers have already run, so this replaces the default empty
        // MemberSmallVOBean, with null if null was written.
        memberSmallVO = in.readParcelable(MemberSmallVOBean.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, which undoes the
        // empty-list default.
        pictureVOs = in.createTypedArrayList(PictureBean.CREATOR);
        brandName = in.readString();
        code = in.readString();
        contactNumber = in.readString();
        dataStatus = in.readInt();
        description = in.readString();
        id = in.readLong();
        // Each boolean travels as one byte: written as 1 or 0, and read back as true for any
        // non-zero byte.
        isFavourite = in.readByte() != 0;
        lat = in.readDouble();
        lng = in.readDouble();
        location = in.readString();
        modelName = in.readString();
        gmtCreate = in.readLong();
        gmtModified = in.readLong();
        reason = in.readString();
        status = in.readInt();
        typeName = in.readString();
        title = in.readString();
        province = in.readString();
        city = in.readString();
        manufactureDate = in.readString();
        workTime = in.readLong();
        distance = in.readInt();
        distanceD = in.readDouble();
        price = in.readDouble();
        businessTags = in.createStringArrayList();
        labels = in.createTypedArrayList(LabelBean.CREATOR);
        // Nested listings are read with this class's own CREATOR, so each child runs this
        // constructor recursively.
        sellVOList = in.createTypedArrayList(CREATOR);
        // readValue matches writeValue and restores null as null instead of forcing a primitive
        // default.
        browseDate = (Long) in.readValue(Long.class.getClassLoader());
        mechanicalBrandId = in.readInt();
        mechanicalModelId = in.readInt();
        mechanicalTypeId = in.readInt();
        refreshTime = in.readLong();
        browseNum = in.readInt();
        canRefresh = in.readByte() != 0;
        isNew = in.readByte() != 0;
        isRecommend = in.readByte() != 0;
        tagStyles = in.createTypedArrayList(TagStyleBean.CREATOR);
        userEnumTypeId = in.readInt();
        nickName = in.readString();
        brandList = in.createStringArrayList();
        businessList = in.createStringArrayList();
        avatarUrl = in.readString();
        memberId = in.readLong();
        refreshTimeFormatStr = in.readString();
        realPhone = in.readString();
        isShowCompany = in.readByte() != 0;
        // Reads with CompanyItem's class loader so the stored type can be resolved. A written null
        // comes back as null.
        companyCard = in.readParcelable(CompanyItem.class.getClassLoader());
        isCover = in.readByte() != 0;
        isTop = in.readByte() != 0;
        privacyTypeId = in.readInt();
        privacyIntegralConfigId = in.readLong();
        isPrivacy = in.readByte() != 0;
        identityVal = in.readString();
        span = in.readInt();
        tonnage = in.readInt();
        height = in.readInt();
        maxHeight = in.readInt();
        // deviceCount and isMemberAuth are read last even though they are declared earlier. Their
        // place in the stream is fixed by this constructor and writeToParcel, not by declaration
        // order.
        deviceCount = in.readInt();
        isMemberAuth = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays. The parcel constructor also uses
     * it to read the nested sellVOList entries.
     */
    public static final Creator<SellDataBean> CREATOR = new Creator<SellDataBean>() {
        @Override
        public SellDataBean createFromParcel(Parcel in) {
            return new SellDataBean(in);
        }

        @Override
        public SellDataBean[] newArray(int size) {
            return new SellDataBean[size];
        }
    };

    /**
     * Mirrors the parcel constructor; each write must keep the same position and type as its
     * matching read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(memberSmallVO, flags);
        dest.writeTypedList(pictureVOs);
        dest.writeString(brandName);
        dest.writeString(code);
        dest.writeString(contactNumber);
        dest.writeInt(dataStatus);
        dest.writeString(description);
        dest.writeLong(id);
        dest.writeByte((byte) (isFavourite ? 1 : 0));
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(location);
        dest.writeString(modelName);
        dest.writeLong(gmtCreate);
        dest.writeLong(gmtModified);
        dest.writeString(reason);
        dest.writeInt(status);
        dest.writeString(typeName);
        dest.writeString(title);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(manufactureDate);
        dest.writeLong(workTime);
        dest.writeInt(distance);
        dest.writeDouble(distanceD);
        dest.writeDouble(price);
        dest.writeStringList(businessTags);
        dest.writeTypedList(labels);
        // Writes each nested listing through this same method.
        dest.writeTypedList(sellVOList);
        // writeValue records the value's type together with the value, which lets a null
        // browseDate survive the round trip.
        dest.writeValue(browseDate);
        dest.writeInt(mechanicalBrandId);
        dest.writeInt(mechanicalModelId);
        dest.writeInt(mechanicalTypeId);
        dest.writeLong(refreshTime);
        dest.writeInt(browseNum);
        dest.writeByte((byte) (canRefresh ? 1 : 0));
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeByte((byte) (isRecommend ? 1 : 0));
        dest.writeTypedList(tagStyles);
        dest.writeInt(userEnumTypeId);
        dest.writeString(nickName);
        dest.writeStringList(brandList);
        dest.writeStringList(businessList);
        dest.writeString(avatarUrl);
        dest.writeLong(memberId);
        dest.writeString(refreshTimeFormatStr);
        dest.writeString(realPhone);
        dest.writeByte((byte) (isShowCompany ? 1 : 0));
        // Passes the incoming flags on, so the company card is written with the same flags as this
        // bean.
        dest.writeParcelable(companyCard, flags);
        dest.writeByte((byte) (isCover ? 1 : 0));
        dest.writeByte((byte) (isTop ? 1 : 0));
        dest.writeInt(privacyTypeId);
        dest.writeLong(privacyIntegralConfigId);
        dest.writeByte((byte) (isPrivacy ? 1 : 0));
        dest.writeString(identityVal);
        dest.writeInt(span);
        dest.writeInt(tonnage);
        dest.writeInt(height);
        dest.writeInt(maxHeight);
        dest.writeInt(deviceCount);
        // This is the last entry of the stream, so anything appended after it must also be read
        // after isMemberAuth.
        dest.writeByte((byte) (isMemberAuth ? 1 : 0));
    }

}
