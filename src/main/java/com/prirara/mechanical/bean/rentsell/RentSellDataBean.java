/*
 * Holds one machinery rent or sell listing, together with its poster's profile, price rows, labels
 * and nested rent-out entries. It is filled through setters, and through Gson field mapping (the
 * `@SerializedName` on deviceCount binds JSON key innerTotal). Interface getters read the shared
 * fields directly: the dial phone, section date, member type and privacy. getCompanyData and
 * getPersonData assemble member views from the same nickName, brandList, businessList, deviceCount
 * and identityVal fields. Instances travel between Android components as a Parcelable, and the
 * Parcel constructor, writeToParcel and readFromParcel must all handle the same fields in the same
 * order.
 */
package com.prirara.mechanical.bean.rentsell;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.bean.SectionDateEntity;
import cn.renravex.machanical.libcommon.bean.TagStyleBean;
import cn.renravex.machanical.libcommon.util.business.BusinessHelper;

import com.google.gson.annotations.SerializedName;
import com.prirara.mechanical.activity.company.bean.CompanyItem;
import com.prirara.mechanical.bean.IMemberTypeItem;
import com.prirara.mechanical.bean.IUserListDataBean;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MemberSmallVOBean;
import com.prirara.mechanical.bean.MemberTypeCompany;
import com.prirara.mechanical.bean.MemberTypePerson;
import com.prirara.mechanical.bean.rent.PriceVOBean;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Each interface is served by plain field getters below, so one instance can sit in section-dated
 * lists, user lists, member-type views and dial actions at once.
 */
public class RentSellDataBean
	implements Parcelable, SectionDateEntity, IUserListDataBean, IMemberTypeItem, DialInfoProvider {

	/**
	 * Matched against btype in getBusinessTypeByBtype, which turns BTYPE_RENT into business type 1
	 * and BTYPE_SELL into 3.
	 */
	public final static int BTYPE_RENT = 1;     // 类型为出租
	public final static int BTYPE_SELL = 2;     // 类型为出售


	/**
	 * Created empty by the no-arg constructor; getMemberSmallVO still guards against a null set
	 * later or read from a parcel.
	 */
	private MemberSmallVOBean memberSmallVO;
	private List<PictureBean> pictureVOs;
	private String            brandName;
	private String            code;

	/**
	 * Returned both by getContactNumber and by getDialPhone for DialInfoProvider.
	 */
	private String contactNumber;
	private int    dataStatus;
	private String description;
	private long   id;
	private boolean isFavourite;
	private double  lat;
	private double  lng;
	private String location;
	private String modelName;

	private long   gmtCreate;
	private long   gmtModified;

	private String reason;
	private int    status;
	private String typeName;
	private String title;
	private String province;
	private String city;

	private String manufactureDate;
	private long   workTime;
	/**
	 * Only distanceD feeds getDisplayDistance; this int value is stored and parcelled but not
	 * formatted here.
	 */
	private int    distance;
	private double distanceD;
	private double price;
	/**
	 * 出租信息的时候存在
	 */
	private List<PriceVOBean> priceVOList = new ArrayList<>();

	/**
	 * 工程类型的业务描述列表
	 */
	private List<String> businessTags = new ArrayList<>();

	/**
	 * 自定义标签列表
	 */
	private List<LabelBean> labels = new ArrayList<>();

	/**
	 * 出租列表, 只有出售才存在
	 */
	private List<RentSellDataBean> rentOutVOList = new ArrayList<>();

	/**
	 * Boxed so it can be null; getSectionDate returns it unchanged, and writeValue/readValue keep
	 * the null across a parcel.
	 */
	private Long browseDate;

	// 机械信息
	private int mechanicalBrandId;
	private int mechanicalModelId;
	private int mechanicalTypeId;

	/**
	 * Also returned by getDisplayDatetime; refreshTimeFormatStr is set separately and is not
	 * computed from this value.
	 */
	private long    refreshTime;        // 刷新时间
	private int     browseNum;          // 浏览数量
	private boolean canRefresh;         // 是否可以刷新
	private boolean isNew;
	private boolean isRecommend;       // 是否推荐
	/**
	 * Expected to hold BTYPE_RENT or BTYPE_SELL; any other value maps to business type 0.
	 */
	private int     btype;
	private List<TagStyleBean> tagStyles;

	private int businessTypeId;             // 业务类型Id

	/**
	 * 会员类型
	 */
	private int                  userEnumTypeId;
	private String               nickName;
	private List<String>         brandList;
	private List<String>         businessList;

	/**
	 * JSON key innerTotal lands here, and the count is passed as deviceCount into both member
	 * views.
	 */
	@SerializedName("innerTotal")
	private int     deviceCount;

	private boolean isMemberAuth;

	private String avatarUrl;


	private long memberId;                          // 用户ID
	/**
	 * Only set via its setter or a parcel; nothing in this class formats refreshTime into it.
	 */
	private String refreshTimeFormatStr;
	private boolean isTop;                          // 是否设置了置顶
	private boolean isShowCompany;                  // 是否显示公司名片
	private CompanyItem companyCard;                // 公司名片
	private int    privacyTypeId;
	private boolean isPrivacy;
	private String identityVal;      // 个人身份


	/**
	 * Gives memberSmallVO and five of the lists non-null starting values. brandList, businessList,
	 * tagStyles and companyCard stay null until set.
	 */
	public RentSellDataBean() {
		memberSmallVO = new MemberSmallVOBean();
		pictureVOs = new ArrayList<>();
		priceVOList = new ArrayList<>();
		businessTags = new ArrayList<>();
		labels = new ArrayList<>();
		rentOutVOList = new ArrayList<>();
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; a list written as null comes
	 * back null here, not empty.
	 */
	protected RentSellDataBean(Parcel in) {
		// The class loader is needed so the nested Parcelable's class can be resolved when it is
		// read back.
		memberSmallVO = in.readParcelable(MemberSmallVOBean.class.getClassLoader());
		pictureVOs = in.createTypedArrayList(PictureBean.CREATOR);
		brandName = in.readString();
		code = in.readString();
		contactNumber = in.readString();
		dataStatus = in.readInt();
		description = in.readString();
		id = in.readLong();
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
		priceVOList = in.createTypedArrayList(PriceVOBean.CREATOR);
		businessTags = in.createStringArrayList();
		labels = in.createTypedArrayList(LabelBean.CREATOR);
		// Nested entries are rebuilt through this class's own CREATOR, so each one reads its own
		// full field sequence, including its own rentOutVOList.
		rentOutVOList = in.createTypedArrayList(RentSellDataBean.CREATOR);
		// readValue returns null when writeValue stored null, so an unset browse date survives the
		// round trip.
		browseDate = (Long) in.readValue(Long.class.getClassLoader());
		mechanicalBrandId = in.readInt();
		mechanicalModelId = in.readInt();
		mechanicalTypeId = in.readInt();
		refreshTime = in.readLong();
		browseNum = in.readInt();
		canRefresh = in.readByte() != 0;
		isNew = in.readByte() != 0;
		isRecommend = in.readByte() != 0;
		btype = in.readInt();
		tagStyles = in.createTypedArrayList(TagStyleBean.CREATOR);
		businessTypeId = in.readInt();
		userEnumTypeId = in.readInt();
		nickName = in.readString();
		brandList = in.createStringArrayList();
		businessList = in.createStringArrayList();
		deviceCount = in.readInt();
		isMemberAuth = in.readByte() != 0;
		avatarUrl = in.readString();
		memberId = in.readLong();
		refreshTimeFormatStr = in.readString();
		isTop = in.readByte() != 0;
		isShowCompany = in.readByte() != 0;
		companyCard = in.readParcelable(CompanyItem.class.getClassLoader());
		privacyTypeId = in.readInt();
		isPrivacy = in.readByte() != 0;
		identityVal = in.readString();
	}

	@Override
	public Long getSectionDate() {
		return browseDate;
	}

	/**
	 * Formats distanceD, the double field, through the shared helper; the int distance field is
	 * not used.
	 */
	public String getDisplayDistance() {
		return BusinessHelper.formatDistance(distanceD);
	}

	public long getDisplayDatetime() {
		return refreshTime;
	}

	/**
	 * @return 业务类型
	 */
	public int getBusinessTypeByBtype() {
		// Example: btype 2 falls to the BTYPE_SELL case and returns 3; btype 0 or any unmatched
		// value skips the switch and returns 0.
		int businessType = 0;
		switch (btype) {
			case BTYPE_RENT:
				businessType = 1;
				break;
			case BTYPE_SELL:
				businessType = 3;
				break;
		}
		return businessType;
	}


	@Override
	public MemberTypeCompany getCompanyData() {
		// Builds a new object on every call from fields shared with getPersonData; avatar, member
		// type and auth flag are left out of the company view.
		return new MemberTypeCompany(nickName, brandList, businessList, deviceCount, identityVal);
	}

	@Override
	public MemberTypePerson getPersonData() {
		// Same shared fields as the company view plus avatarUrl, userEnumTypeId and isMemberAuth,
		// again a new object per call.
		return new MemberTypePerson(nickName, avatarUrl, userEnumTypeId, brandList, businessList, deviceCount, isMemberAuth, identityVal);
	}

	@Override
	public String getDialPhone() {
		return contactNumber;
	}

	@Override
	public int getBusinessType() {
		// Returns the stored businessTypeId, which is separate from the value
		// getBusinessTypeByBtype derives from btype.
		return businessTypeId;
	}

	public String getRefreshTimeFormatStr() {
		return refreshTimeFormatStr;
	}

	public void setRefreshTimeFormatStr(String refreshTimeFormatStr) {
		this.refreshTimeFormatStr = refreshTimeFormatStr;
	}

	@Override
	public boolean isTop() {
		return isTop;
	}

	public void setTop(boolean top) {
		isTop = top;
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

	public int getBtype() {
		return btype;
	}

	public void setBtype(int btype) {
		this.btype = btype;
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
		// Null or empty brandName yields the fixed label 不限; the field itself keeps the raw value,
		// so the parcel still carries null.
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

	public List<String> getBusinessList() {
		return businessList;
	}

	public void setBusinessList(List<String> businessList) {
		this.businessList = businessList;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public long getMemberId() {
		return memberId;
	}

	public void setMemberId(long memberId) {
		this.memberId = memberId;
	}

	public int getBusinessTypeId() {
		return businessTypeId;
	}

	public void setBusinessTypeId(int businessTypeId) {
		this.businessTypeId = businessTypeId;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public int getDataStatus() {
		return dataStatus;
	}

	public void setDataStatus(int dataStatus) {
		this.dataStatus = dataStatus;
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


	/**
	 * Widens the int into the long id; the setId(long) overload further down stores the same
	 * field.
	 */
	public void setId(int id) {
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
		// Same fallback as getBrandName: null or empty returns 不限, while the raw modelName is what
		// gets parcelled.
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

	@Override
	public void setStatus(int status) {
		this.status = status;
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

	public void setId(long id) {
		this.id = id;
	}

	public double getDistanceD() {
		return distanceD;
	}

	public void setDistanceD(double distanceD) {
		this.distanceD = distanceD;
	}

	public List<PriceVOBean> getPriceVOList() {
		// When the field is null a fresh empty list is returned each time and not stored, so items
		// added to it are not kept on this object.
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

	public List<RentSellDataBean> getRentOutVOList() {
		// Same null handling as getPriceVOList: a null field gives a new unstored empty list.
		return rentOutVOList == null ? new ArrayList<>() : rentOutVOList;
	}

	public void setRentOutVOList(List<RentSellDataBean> rentOutVOList) {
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
		// A null field yields a new empty MemberSmallVOBean per call; changes to it are not stored
		// back.
		return memberSmallVO == null ? new MemberSmallVOBean() : memberSmallVO;
	}

	public void setMemberSmallVO(MemberSmallVOBean memberSmallVO) {
		this.memberSmallVO = memberSmallVO;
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

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * May return null, since neither constructor path initialises tagStyles to a list.
	 */
	public List<TagStyleBean> getTagStyles() {
		return tagStyles;
	}

	public void setTagStyles(List<TagStyleBean> tagStyles) {
		this.tagStyles = tagStyles;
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

	@Override
	public int describeContents() {
		// 0 signals that no file descriptors are among the flattened contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the object's class name before its contents, so the reader can pick its CREATOR;
		// a null is written as a null marker.
		dest.writeParcelable(this.memberSmallVO, flags);
		dest.writeTypedList(this.pictureVOs);
		dest.writeString(this.brandName);
		dest.writeString(this.code);
		dest.writeString(this.contactNumber);
		dest.writeInt(this.dataStatus);
		dest.writeString(this.description);
		dest.writeLong(this.id);
		// Booleans go out as a single byte 1 or 0, and the readers turn any non-zero byte back
		// into true.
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
		dest.writeDouble(this.price);
		dest.writeTypedList(this.priceVOList);
		dest.writeStringList(this.businessTags);
		dest.writeTypedList(this.labels);
		// Each nested entry is written with its own writeToParcel, so deep nesting grows the
		// parcel by one full record per entry.
		dest.writeTypedList(this.rentOutVOList);
		// writeValue tags the type, which lets a null Long be written where writeLong could not
		// take one.
		dest.writeValue(this.browseDate);
		dest.writeInt(this.mechanicalBrandId);
		dest.writeInt(this.mechanicalModelId);
		dest.writeInt(this.mechanicalTypeId);
		dest.writeLong(this.refreshTime);
		dest.writeInt(this.browseNum);
		dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isRecommend ? (byte) 1 : (byte) 0);
		dest.writeInt(this.btype);
		dest.writeTypedList(this.tagStyles);
		dest.writeInt(this.businessTypeId);
		dest.writeInt(this.userEnumTypeId);
		dest.writeString(this.nickName);
		dest.writeStringList(this.brandList);
		dest.writeStringList(this.businessList);
		dest.writeInt(this.deviceCount);
		dest.writeByte(this.isMemberAuth ? (byte) 1 : (byte) 0);
		dest.writeString(this.avatarUrl);
		dest.writeLong(this.memberId);
		dest.writeString(this.refreshTimeFormatStr);
		dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isShowCompany ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.companyCard, flags);
		dest.writeInt(this.privacyTypeId);
		dest.writeByte(this.isPrivacy ? (byte) 1 : (byte) 0);
		dest.writeString(this.identityVal);
	}

	/**
	 * Refills an existing instance in the constructor's order, overwriting every field, including
	 * lists that may become null.
	 */
	public void readFromParcel(Parcel source) {
		this.memberSmallVO = source.readParcelable(MemberSmallVOBean.class.getClassLoader());
		this.pictureVOs = source.createTypedArrayList(PictureBean.CREATOR);
		this.brandName = source.readString();
		this.code = source.readString();
		this.contactNumber = source.readString();
		this.dataStatus = source.readInt();
		this.description = source.readString();
		this.id = source.readLong();
		this.isFavourite = source.readByte() != 0;
		this.lat = source.readDouble();
		this.lng = source.readDouble();
		this.location = source.readString();
		this.modelName = source.readString();
		this.gmtCreate = source.readLong();
		this.gmtModified = source.readLong();
		this.reason = source.readString();
		this.status = source.readInt();
		this.typeName = source.readString();
		this.title = source.readString();
		this.province = source.readString();
		this.city = source.readString();
		this.manufactureDate = source.readString();
		this.workTime = source.readLong();
		this.distance = source.readInt();
		this.distanceD = source.readDouble();
		this.price = source.readDouble();
		this.priceVOList = source.createTypedArrayList(PriceVOBean.CREATOR);
		this.businessTags = source.createStringArrayList();
		this.labels = source.createTypedArrayList(LabelBean.CREATOR);
		this.rentOutVOList = source.createTypedArrayList(RentSellDataBean.CREATOR);
		this.browseDate = (Long) source.readValue(Long.class.getClassLoader());
		this.mechanicalBrandId = source.readInt();
		this.mechanicalModelId = source.readInt();
		this.mechanicalTypeId = source.readInt();
		this.refreshTime = source.readLong();
		this.browseNum = source.readInt();
		this.canRefresh = source.readByte() != 0;
		this.isNew = source.readByte() != 0;
		this.isRecommend = source.readByte() != 0;
		this.btype = source.readInt();
		this.tagStyles = source.createTypedArrayList(TagStyleBean.CREATOR);
		this.businessTypeId = source.readInt();
		this.userEnumTypeId = source.readInt();
		this.nickName = source.readString();
		this.brandList = source.createStringArrayList();
		this.businessList = source.createStringArrayList();
		this.deviceCount = source.readInt();
		this.isMemberAuth = source.readByte() != 0;
		this.avatarUrl = source.readString();
		this.memberId = source.readLong();
		this.refreshTimeFormatStr = source.readString();
		this.isTop = source.readByte() != 0;
		this.isShowCompany = source.readByte() != 0;
		this.companyCard = source.readParcelable(CompanyItem.class.getClassLoader());
		this.privacyTypeId = source.readInt();
		this.isPrivacy = source.readByte() != 0;
		this.identityVal = source.readString();
	}

	/**
	 * Android looks up this static field by name to rebuild instances, and the constructor and
	 * readFromParcel use it for nested rentOutVOList entries.
	 */
	public static final Creator<RentSellDataBean> CREATOR = new Creator<RentSellDataBean>() {
		@Override
		public RentSellDataBean createFromParcel(Parcel source) {
			return new RentSellDataBean(source);
		}

		@Override
		public RentSellDataBean[] newArray(int size) {
			// Only allocates the array; its slots stay null until the caller fills them.
			return new RentSellDataBean[size];
		}
	};
}
