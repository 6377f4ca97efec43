/*
 * Holds one equipment rental listing and carries it between Android components as a Parcelable.
 * Gson fills the fields from JSON; the innerTotal key is mapped to deviceCount. Several interface
 * overrides let other code read the same object: a section date taken from browseDate, a dial
 * number that prefers realPhone, company or person summaries built from the name, brand, business
 * and device-count fields, and an ad slot. Some getters replace missing values: null lists and a
 * null member bean come back empty, and empty brand or model names come back as "不限".
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.prirara.mechanical.bean.rent;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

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

/**
 * The overrides further down are the members these interfaces need, such as getSectionDate,
 * getCompanyData, getPersonData, getAd and setAd, getDialPhone, setStatus and setRefreshTime.
 */
public class RentDataBean implements Parcelable,
        SectionDateEntity,
        IUserListDataBean,
        IMemberTypeItem,
        ExpressAdItem,
        DialInfoProvider {

    /**
     * This starts as an empty bean, so a new instance has a member object before any data arrives.
     * The setter and the Parcel constructor can still store null here, which is why
     * getMemberSmallVO also checks for null.
     */
    private MemberSmallVOBean memberSmallVO = new MemberSmallVOBean();
    /**
     * This list starts empty, but setPictureVOs or a parcel that held a null list can make it
     * null. getPictureVOs returns the field unchecked, so callers must handle null themselves.
     */
    private List<PictureBean> pictureVOs = new ArrayList<>();

    private String brandName;                                           // 品牌名称
    private String code;                                                // 编码
    private String contactNumber;                                       // 联系方式
    // 在多选的情况下有的页面有此字段
    private int dataStatus;

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    private String description;                                         // 设备介绍
    private long id;                                                    // 设备id
    private boolean isFavourite;                                        // 是否收藏
    private double lat;                                                 // 纬度

    private double lng;                                                 // 经度
    private String location;                                            // 详细地点
    private String modelName;                                           // 型号名称
    private long gmtCreate;
    private long gmtModified;

    private String reason;                                              // 签约状态原因
    private int status;                                                 // 签约状态［0：待审核，1：审核失败,3:审核成功但未上架,4：已下架,5．已上架,6:已删除]
    /**
     * Overrides an interface method, so interface-typed callers can change the listing status in
     * place. The meanings of the values are listed on the field comment above.
     */
    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    private String typeName;                                            // 类型名称
    private String title;                                               // 标题

    private String province;                                            // 省份
    private String city;                                                // 城市
    private String manufactureDate;                                     // 出厂日期
    private long workTime;                                              // 工作时间（小时）
    private int distance;                                               // 距离（米）
    /**
     * getDisplayDistance formats this decimal value. The whole-number distance field above is not
     * used for display in this class.
     */
    private double distanceD;                                           // 距离（米）带小数点

    /**
     * getPriceVOList checks this field for null before returning it.
     */
    private List<PriceVOBean> priceVOList = new ArrayList<>();          // 价格
    private List<String> businessTags = new ArrayList<>();              // 多个兼职标签
    private List<LabelBean> labels = new ArrayList<>();                 // 多个信息标签 紧急招聘 急招
    /**
     * Holds nested listings of this same class. They are parceled recursively through CREATOR, so
     * each nested item writes and reads the full field order.
     */
    private List<RentDataBean> rentOutVOList = new ArrayList<>();       // 旗下设备

    /**
     * The annotation maps the JSON key innerTotal onto this field. Renaming the field has no
     * effect on JSON parsing, but dropping the annotation would make Gson look for a deviceCount
     * key instead.
     */
    @SerializedName("innerTotal")
    private int deviceCount;                                            // 公司旗下设备数量

    /**
     * A boxed Long, so it can be null when the JSON has no date. It is parceled with writeValue
     * and readValue rather than writeLong, and those calls carry null through.
     */
    private Long browseDate;                                            // 推荐日期
    private int mechanicalBrandId;                                      // 品牌Id
    private int mechanicalModelId;                                      // 型号Id
    private int mechanicalTypeId;                                       // 分类Id
    private long refreshTime;                                           // 刷新时间
    private int browseNum;                                              // 浏览次数
    private boolean canRefresh;                                         // 能否刷新
    private boolean isNew;                                              // 是否是最新的数据（刷新后 isTop＝true）
    private boolean isRecommend;                                        // 是否推荐
    private List<TagStyleBean> tagStyles;                               // 标签
    private int userEnumTypeId;                                         // 用户类型
    private String nickName;                                            // 匿名用户最新的名字（公司的话就是 userName）
    private List<String> brandList;                                     // 公司旗下品牌
    private List<String> businessList;                                  // 公司旗下分类
    private String avatarUrl;                                           // 头像
    private long memberId;                                              // 会员id

    private String refreshTimeFormatStr;// 刷新时间文本
    private String realPhone;// 真实号码

    private boolean isShowCompany;
    private CompanyItem companyCard;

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

    @Override
    public Long getSectionDate() {
        return browseDate;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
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

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public Long getBrowseDate() {
        return browseDate;
    }

    public void setBrowseDate(Long browseDate) {
        this.browseDate = browseDate;
    }

    public List<PictureBean> getPictureVOs() {
        return pictureVOs;
    }

    public void setPictureVOs(List<PictureBean> pictureVOs) {
        this.pictureVOs = pictureVOs;
    }

    public String getBrandName() {
        // TextUtils.isEmpty is true for both null and "", so either case shows "不限". The raw value
        // is what gets parceled, so the placeholder never becomes stored data.
        return TextUtils.isEmpty(brandName) ? "不限" : brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getModelName() {
        // Uses the same empty-to-"不限" rule as getBrandName. The stored modelName stays unchanged.
        return TextUtils.isEmpty(modelName) ? "不限" : modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public long getWorkTime() {
        return workTime;
    }

    public void setWorkTime(long workTime) {
        this.workTime = workTime;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public double getDistanceD() {
        return distanceD;
    }

    public void setDistanceD(double distanceD) {
        this.distanceD = distanceD;
    }

    public List<PriceVOBean> getPriceVOList() {
        // When the field is null, this returns a new empty list that is not stored. Items added to
        // that returned list are lost, so callers who want to add items should call setPriceVOList
        // instead.
        return priceVOList == null ? new ArrayList<>() : priceVOList;
    }

    public void setPriceVOList(List<PriceVOBean> priceVOList) {
        this.priceVOList = priceVOList;
    }

    public List<String> getBusinessTags() {
        return businessTags;
    }

    public void setBusinessTags(List<String> businessTags) {
        this.businessTags = businessTags;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelBean> labels) {
        this.labels = labels;
    }

    public List<RentDataBean> getRentOutVOList() {
        // Same rule as getPriceVOList. A null field yields a fresh, unstored empty list, so edits
        // to it do not reach this bean.
        return rentOutVOList == null ? new ArrayList<>() : rentOutVOList;
    }

    public void setRentOutVOList(List<RentDataBean> rentOutVOList) {
        this.rentOutVOList = rentOutVOList;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    @Override
    public MemberSmallVOBean getMemberSmallVO() {
        // A null field yields a new empty MemberSmallVOBean on every call, and it is not stored.
        // Changes made to that returned object are not kept.
        return memberSmallVO == null ? new MemberSmallVOBean() : memberSmallVO;
    }

    public void setMemberSmallVO(MemberSmallVOBean memberSmallVO) {
        this.memberSmallVO = memberSmallVO;
    }

    @Override
    public int getBusinessType() {
        return 1;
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

    public List<TagStyleBean> getTagStyles() {
        return tagStyles;
    }

    public void setTagStyles(List<TagStyleBean> tagStyles) {
        this.tagStyles = tagStyles;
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

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public List<String> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<String> brandList) {
        this.brandList = brandList;
    }

    public List<String> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<String> businessList) {
        this.businessList = businessList;
    }

    private boolean isCover;

    @Override
    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }

    private boolean isTop;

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

    private boolean isMemberAuth;

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

    public void setMemberAuth(boolean memberAuth) {
        isMemberAuth = memberAuth;
    }



    @Override
    public MemberTypeCompany getCompanyData() {
        return new MemberTypeCompany(nickName,
                brandList,
                businessList,
                deviceCount,
                identityVal);
    }

    @Override
    public MemberTypePerson getPersonData() {
        return new MemberTypePerson(nickName,
                avatarUrl,
                userEnumTypeId,
                brandList,
                businessList,
                deviceCount,
                isMemberAuth,
                identityVal);
    }

    private int privacyTypeId;

    @Override
    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    public void setPrivacyTypeId(int privacyTypeId) {
        this.privacyTypeId = privacyTypeId;
    }

    private long privacyIntegralConfigId;

    public long getPrivacyIntegralConfigId() {
        return privacyIntegralConfigId;
    }

    public void setPrivacyIntegralConfigId(long privacyIntegralConfigId) {
        this.privacyIntegralConfigId = privacyIntegralConfigId;
    }

    private boolean isPrivacy;

    @Override
    public boolean isPrivacy() {
        return isPrivacy;
    }

    public void setPrivacy(boolean privacy) {
        isPrivacy = privacy;
    }

    private String identityVal;

    public String getIdentityVal() {
        return identityVal;
    }

    public void setIdentityVal(String identityVal) {
        this.identityVal = identityVal;
    }

    /**
     * Defaults to NORMAL. Neither this field nor ad is written to the parcel, so a copy rebuilt
     * from a Parcel always has NORMAL here and a null ad.
     */
    private ExpressAdItemType adType = ExpressAdItemType.NORMAL;

    @Override
    public ExpressAdItemType getAdType() {
        return adType;
    }

    @Override
    public void setAdType(ExpressAdItemType adType) {
        this.adType = adType;
    }

    /**
     * Kept only in memory. It is not parceled, so an item passed through a Parcel loses its ad
     * object.
     */
    private TTNativeExpressAd ad;

    @Override
    public TTNativeExpressAd getAd() {
        return ad;
    }

    @Override
    public void setAd(TTNativeExpressAd ad) {
        this.ad = ad;
    }

    private int span;

    public int getSpan() {
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    @Override
    public String getDialPhone() {
        if (StrUtil.isNotEmpty(realPhone)) {
            return realPhone;
        }
        return contactNumber;
    }


    /**
     * 吨位
     */
    private int tonnage;

    public int getTonnage() {
        return tonnage;
    }

    public void setTonnage(int tonnage) {
        this.tonnage = tonnage;
    }

    private int height;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    private int maxHeight;

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public String getDisplayDistance() {
        // Passes the decimal distanceD to BusinessHelper.formatDistance. The integer distance
        // field is not used here.
        return BusinessHelper.formatDistance(distanceD);
    }

    public long getDisplayDatetime() {
        // Returns refreshTime as the display timestamp, not gmtCreate or gmtModified.
        return refreshTime;
    }

    /**
     * With this explicit no-argument constructor, creating an instance runs the field
     * initializers: the empty lists, the empty member bean and the NORMAL ad type.
     */
    public RentDataBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also handles null, and readParcelable in the constructor restores it
        // using MemberSmallVOBean's class loader.
        dest.writeParcelable(this.memberSmallVO, flags);
        // writeTypedList marks a null list so that createTypedArrayList gives back null rather
        // than an empty list.
        dest.writeTypedList(this.pictureVOs);
        dest.writeString(this.brandName);
        dest.writeString(this.code);
        dest.writeString(this.contactNumber);
        dest.writeInt(this.dataStatus);
        dest.writeString(this.description);
        dest.writeLong(this.id);
        dest.writeByte(this.isFavourite ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.location);
        dest.writeString(this.modelName);
        dest.writeLong(this.gmtCreate);
        dest.writeLong(this.gmtModified);
        dest.writeString(this.reason);
        dest.writeInt(this.status);
        dest.writeString(this.typeName);
        dest.writeString(this.title);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.manufactureDate);
        dest.writeLong(this.workTime);
        dest.writeInt(this.distance);
        dest.writeDouble(this.distanceD);
        // The same typed-list rule applies to the price, label, nested listing and tag style
        // lists. A null list stays null after the round trip.
        dest.writeTypedList(this.priceVOList);
        // writeStringList and createStringArrayList also round-trip null as null. This covers
        // businessTags, brandList and businessList.
        dest.writeStringList(this.businessTags);
        dest.writeTypedList(this.labels);
        dest.writeTypedList(this.rentOutVOList);
        // writeValue is used because browseDate is a boxed Long that may be null. writeLong would
        // throw on unboxing a null value.
        dest.writeValue(this.browseDate);
        dest.writeInt(this.mechanicalBrandId);
        dest.writeInt(this.mechanicalModelId);
        dest.writeInt(this.mechanicalTypeId);
        dest.writeLong(this.refreshTime);
        dest.writeInt(this.browseNum);
        dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRecommend ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.tagStyles);
        dest.writeInt(this.userEnumTypeId);
        dest.writeString(this.nickName);
        dest.writeStringList(this.brandList);
        dest.writeStringList(this.businessList);
        dest.writeString(this.avatarUrl);
        dest.writeLong(this.memberId);
        dest.writeString(this.refreshTimeFormatStr);
        dest.writeString(this.realPhone);
        dest.writeByte(this.isShowCompany ? (byte) 1 : (byte) 0);
        // companyCard may be null. writeParcelable records that case, and the matching
        // readParcelable restores it.
        dest.writeParcelable(this.companyCard, flags);
        dest.writeByte(this.isCover ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.privacyTypeId);
        dest.writeLong(this.privacyIntegralConfigId);
        dest.writeByte(this.isPrivacy ? (byte) 1 : (byte) 0);
        dest.writeString(this.identityVal);
        dest.writeInt(this.span);
        dest.writeInt(this.tonnage);
        dest.writeInt(this.height);
        dest.writeInt(this.maxHeight);
        dest.writeInt(this.deviceCount);
        // This is the last field written, and the constructor reads it last too. Note that adType
        // and ad are left out of this method on purpose.
        dest.writeByte(this.isMemberAuth ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Field
     * initializers still run before these assignments, but every field that is read here
     * overwrites its default.
     */
    protected RentDataBean(Parcel in) {
        this.memberSmallVO = in.readParcelable(MemberSmallVOBean.class.getClassLoader());
        this.pictureVOs = in.createTypedArrayList(PictureBean.CREATOR);
        this.brandName = in.readString();
        this.code = in.readString();
        this.contactNumber = in.readString();
        this.dataStatus = in.readInt();
        this.description = in.readString();
        this.id = in.readLong();
        // A boolean is true for any non-zero byte, which matches the 1 or 0 written for it.
        this.isFavourite = in.readByte() != 0;
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.location = in.readString();
        this.modelName = in.readString();
        this.gmtCreate = in.readLong();
        this.gmtModified = in.readLong();
        this.reason = in.readString();
        this.status = in.readInt();
        this.typeName = in.readString();
        this.title = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.manufactureDate = in.readString();
        this.workTime = in.readLong();
        this.distance = in.readInt();
        this.distanceD = in.readDouble();
        this.priceVOList = in.createTypedArrayList(PriceVOBean.CREATOR);
        this.businessTags = in.createStringArrayList();
        this.labels = in.createTypedArrayList(LabelBean.CREATOR);
        // Each nested listing is rebuilt by calling this constructor again through CREATOR. Deeply
        // nested data therefore costs one constructor call per item.
        this.rentOutVOList = in.createTypedArrayList(RentDataBean.CREATOR);
        // The cast is needed because readValue returns Object. If null was written, this gives
        // null, so browseDate keeps its missing state.
        this.browseDate = (Long) in.readValue(Long.class.getClassLoader());
        this.mechanicalBrandId = in.readInt();
        this.mechanicalModelId = in.readInt();
        this.mechanicalTypeId = in.readInt();
        this.refreshTime = in.readLong();
        this.browseNum = in.readInt();
        this.canRefresh = in.readByte() != 0;
        this.isNew = in.readByte() != 0;
        this.isRecommend = in.readByte() != 0;
        this.tagStyles = in.createTypedArrayList(TagStyleBean.CREATOR);
        this.userEnumTypeId = in.readInt();
        this.nickName = in.readString();
        this.brandList = in.createStringArrayList();
        this.businessList = in.createStringArrayList();
        this.avatarUrl = in.readString();
        this.memberId = in.readLong();
        this.refreshTimeFormatStr = in.readString();
        this.realPhone = in.readString();
        this.isShowCompany = in.readByte() != 0;
        // Reads companyCard with CompanyItem's class loader. The result is null if null was
        // written.
        this.companyCard = in.readParcelable(CompanyItem.class.getClassLoader());
        this.isCover = in.readByte() != 0;
        this.isTop = in.readByte() != 0;
        this.privacyTypeId = in.readInt();
        this.privacyIntegralConfigId = in.readLong();
        this.isPrivacy = in.readByte() != 0;
        this.identityVal = in.readString();
        this.span = in.readInt();
        this.tonnage = in.readInt();
        this.height = in.readInt();
        this.maxHeight = in.readInt();
        this.deviceCount = in.readInt();
        this.isMemberAuth = in.readByte() != 0;
    }

    /**
     * Android's Parcelable mechanism finds this static CREATOR field by name. createFromParcel
     * hands the work to the protected constructor, and newArray allocates an empty typed array of
     * the given size for bulk unparceling.
     */
    public static final Creator<RentDataBean> CREATOR = new Creator<RentDataBean>() {
        @Override
        public RentDataBean createFromParcel(Parcel source) {
            return new RentDataBean(source);
        }

        @Override
        public RentDataBean[] newArray(int size) {
            return new RentDataBean[size];
        }
    };
}
