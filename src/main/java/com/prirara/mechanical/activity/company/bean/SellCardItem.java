/*
 * Holds one sell listing as shown on a card: its owner, pictures, machine names and ids, place,
 * price, tags and refresh data. It moves between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must visit the fields in exactly the same order and with matching
 * types, because a Parcel is read back by position. CREATOR calls that constructor. Several
 * getters guard against nulls left by setters or by a parcel round trip, returning fresh empty
 * objects or a fixed label instead.
 */
package com.prirara.mechanical.activity.company.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import cn.renravex.machanical.libcommon.bean.TagStyleBean;

import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MemberSmallVOBean;

import java.util.ArrayList;
import java.util.List;

public class SellCardItem implements Parcelable {

    /**
     * Starts as an empty bean. getMemberSmallVO also hands back a new empty one when this is null,
     * but it does not store that new bean.
     */
    private MemberSmallVOBean memberSmallVO = new MemberSmallVOBean();
    /**
     * The lists start empty, but setters and the Parcel constructor can leave them null, because
     * createTypedArrayList gives null when a null list was written. Their getters then return a
     * new empty list, so adding to that returned list does not change this item.
     */
    private List<PictureBean> pictureVOs = new ArrayList<>();
    private String brandName;
    private String code;
    private String contactNumber;
    private int dataStatus;
    private String description;
    private int id;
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
    private int distance;
    private double price;
    private List<String> businessTags = new ArrayList<>();
    private List<LabelBean> labels = new ArrayList<>();
    /**
     * Holds further SellCardItem entries, which are parcelled recursively through this class's own
     * CREATOR.
     */
    private List<SellCardItem> sellVOList = new ArrayList<>();

    /**
     * Boxed so it can be null. It is parcelled with writeValue and readValue, which keep a null as
     * null.
     */
    private Long browseDate;
    private int mechanicalBrandId;
    private int mechanicalModelId;
    private int mechanicalTypeId;
    /**
     * Returned by both getRefreshTime and getDisplayDatetime.
     */
    private long refreshTime;

    // 浏览次数，是否可刷新、标签
    private int browseNum;
    private boolean canRefresh;
    private boolean isNew;
    private boolean isRecommend;
    /**
     * Has no default, and its getter returns it unchanged, so unlike the other lists it can reach
     * callers as null.
     */
    private List<TagStyleBean> tagStyles;

    private boolean isCover;
    private String refreshTimeFormatStr;//刷新时间，如：5分钟前刷新

    /**
     * Uses the refresh time, not gmtCreate or gmtModified, as the time to display.
     */
    public long getDisplayDatetime() {
        return refreshTime;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format. Every write must have a read at the same
        // position in the Parcel constructor. Add, remove or reorder fields in both places
        // together, or every later field is read misaligned.
        dest.writeParcelable(this.memberSmallVO, flags);
        dest.writeTypedList(this.pictureVOs);
        dest.writeString(this.brandName);
        dest.writeString(this.code);
        dest.writeString(this.contactNumber);
        dest.writeInt(this.dataStatus);
        dest.writeString(this.description);
        dest.writeInt(this.id);
        // Booleans are written as one byte, 1 or 0. They are read back with any nonzero byte
        // meaning true.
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
        dest.writeDouble(price);
        dest.writeStringList(this.businessTags);
        dest.writeTypedList(this.labels);
        dest.writeTypedList(this.sellVOList);
        // writeValue tags the value with its type, so a null browseDate survives the round trip.
        dest.writeValue(this.browseDate);
        dest.writeInt(this.mechanicalBrandId);
        dest.writeInt(this.mechanicalModelId);
        dest.writeInt(this.mechanicalTypeId);
        dest.writeLong(this.refreshTime);

        dest.writeInt(this.browseNum);
        dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRecommend ? (byte) 1 : (byte) 0);
        // A null tagStyles list is written as null, and createTypedArrayList reads it back as
        // null.
        dest.writeTypedList(this.tagStyles);

        dest.writeByte(this.isCover ? (byte) 1 : (byte) 0);
        dest.writeString(this.refreshTimeFormatStr);
    }

    public void setMemberSmallVO(MemberSmallVOBean memberSmallVO) {
        this.memberSmallVO = memberSmallVO;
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

    public void setId(int id) {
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

    public void setSellVOList(List<SellCardItem> sellVOList) {
        this.sellVOList = sellVOList;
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
     * Reads the fields in the same sequence that writeToParcel wrote them. CREATOR is the path
     * that reaches this constructor.
     */
    protected SellCardItem(Parcel in) {
        // Passes the bean's class loader so the nested Parcelable class can be found when
        // unparcelling.
        this.memberSmallVO = in.readParcelable(MemberSmallVOBean.class.getClassLoader());
        this.pictureVOs = in.createTypedArrayList(PictureBean.CREATOR);
        this.brandName = in.readString();
        this.code = in.readString();
        this.contactNumber = in.readString();
        this.dataStatus = in.readInt();
        this.description = in.readString();
        this.id = in.readInt();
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
        this.price = in.readDouble();
        this.businessTags = in.createStringArrayList();
        this.labels = in.createTypedArrayList(LabelBean.CREATOR);
        // Recurses through this class's own CREATOR for the nested items. A null list that was
        // written comes back null.
        this.sellVOList = in.createTypedArrayList(SellCardItem.CREATOR);
        // Casts the boxed value back to Long. A null that was written reads back as null.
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

        this.isCover = in.readByte() != 0;
        this.refreshTimeFormatStr = in.readString();
    }

    public MemberSmallVOBean getMemberSmallVO() {
        // Never returns null. A null field yields a new empty bean that is not kept, so changes
        // made to it are lost.
        return memberSmallVO == null ? new MemberSmallVOBean() : memberSmallVO;
    }

    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        isCover = cover;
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
        return pictureVOs == null ? new ArrayList<>() : pictureVOs;
    }

    public String getBrandName() {
        // Returns the fixed label "不限" when the name is null or empty, so callers always get a
        // non-empty string. getModelName does the same for the model name.
        return TextUtils.isEmpty(brandName) ? "不限" : brandName;
    }

    public String getCode() {
        return code;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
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

    public List<String> getBusinessTags() {
        // Uses the same null fallback as getPictureVOs. The fresh list it returns is not stored on
        // this item.
        return businessTags == null ? new ArrayList<>() : businessTags;
    }

    public List<LabelBean> getLabels() {
        return labels == null ? new ArrayList<>() : labels;
    }

    public List<SellCardItem> getSellVOList() {
        return sellVOList == null ? new ArrayList<>() : sellVOList;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    /**
     * Rebuilds items through the Parcel constructor. newArray only allocates an array of nulls of
     * the given size.
     */
    public static final Creator<SellCardItem> CREATOR = new Creator<SellCardItem>() {
        @Override
        public SellCardItem createFromParcel(Parcel source) {
            return new SellCardItem(source);
        }

        @Override
        public SellCardItem[] newArray(int size) {
            return new SellCardItem[size];
        }
    };

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public List<TagStyleBean> getTagStyles() {
        // May return null, since the field has no default and there is no null check here.
        return tagStyles;
    }

    public void setTagStyles(List<TagStyleBean> tagStyles) {
        this.tagStyles = tagStyles;
    }
}
