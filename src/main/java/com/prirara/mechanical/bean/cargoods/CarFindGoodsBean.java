/*
 * Listing record holding a title, price, pictures, labels, cities, vehicle type names, maximum
 * weight, location and coordinates, contact numbers, the posting member, and status, refresh and
 * favourite flags. Most fields are read-only after deserialisation. favourite, status, refreshTime
 * and canRefresh have setters, so a list can update an item in place after a user action. The bean
 * is Parcelable and writes every field in one fixed order that the Parcel constructor mirrors, so
 * it can be handed between components whole.
 */
package com.prirara.mechanical.bean.cargoods;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.PictureBean;
import com.prirara.mechanical.bean.IUserListDataBean;
import com.prirara.mechanical.bean.LabelBean;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.MemberSmallVOBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Server data: car find goods.
 */
public class CarFindGoodsBean implements Parcelable, IUserListDataBean {
    private String title;
    private List<LabelBean> labels;
    private double price;
    /**
     * Preformatted text from the server, separate from refreshTime. setRefreshTime does not update
     * it, so after a local change the two can disagree.
     */
    private String refreshTimeFormatStr;
    private List<PictureBean> pictures;
    private String code;
    /**
     * These names sit beside cityIds and the single cityName, and nothing in this class keeps the
     * three in step.
     */
    private List<String> cityNames;
    private String carTypeNames;
    private double maxWeight;
    private String location;
    private String description;
    private List<String> businessTags;
    /**
     * Two MemberSmallVOBean references, member and memberSmallVO, are kept separately and parceled
     * by different calls.
     */
    private MemberSmallVOBean member;
    private long id;
    /**
     * Mutable, so a favourite toggle can be reflected without reloading the item.
     */
    private boolean favourite;
    private String contactNumber;
    private int browseNum;
    private MemberSmallVOBean memberSmallVO;
    private String cityName;
    /**
     * Coordinates kept as doubles; distance is a separate int supplied with the data and is not
     * computed from them here.
     */
    private double lat;
    private double lng;
    private List<Long> cityIds;
    private int dictionaryId;
    private String realPhone;
    private int distance;
    private int status;
    private long refreshTime;
    private boolean recommend;
    private boolean canRefresh;

    public CarFindGoodsBean() {
    }

    public String getTitle() {
        return title;
    }

    public List<LabelBean> getLabels() {
        return labels;
    }

    public double getPrice() {
        return price;
    }

    public String getRefreshTimeFormatStr() {
        return refreshTimeFormatStr;
    }

    public List<PictureBean> getPictures() {
        return pictures;
    }

    public String getCode() {
        return code;
    }

    public List<String> getCityNames() {
        return cityNames;
    }

    public String getCarTypeNames() {
        return carTypeNames;
    }

    public double getMaxWeight() {
        return maxWeight;
    }

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getBusinessTags() {
        return businessTags;
    }

    public MemberSmallVOBean getMember() {
        return member;
    }

    public long getId() {
        return id;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public MemberSmallVOBean getMemberSmallVO() {
        return memberSmallVO;
    }

    public String getCityName() {
        return cityName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public List<Long> getCityIds() {
        return cityIds;
    }

    public int getDictionaryId() {
        return dictionaryId;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public int getDistance() {
        return distance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written in declaration order, and the Parcel constructor reads in the
        // same order, so a new field must be added at the same position in both methods.
        dest.writeString(this.title);
        // A typed list carries no class name, only each element's own data, which is why the
        // reader must supply LabelBean.CREATOR and PictureBean.CREATOR.
        dest.writeTypedList(this.labels);
        dest.writeDouble(this.price);
        dest.writeString(this.refreshTimeFormatStr);
        dest.writeTypedList(this.pictures);
        dest.writeString(this.code);
        // writeStringList keeps a null list apart from an empty one, and createStringArrayList
        // returns a null list as null.
        dest.writeStringList(this.cityNames);
        dest.writeString(this.carTypeNames);
        dest.writeDouble(this.maxWeight);
        dest.writeString(this.location);
        dest.writeString(this.description);
        dest.writeStringList(this.businessTags);
        // writeParcelable records the object's class name before its data; the reader uses that
        // name with the given class loader to find the creator.
        dest.writeParcelable(this.member, flags);
        dest.writeLong(this.id);
        dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
        dest.writeString(this.contactNumber);
        dest.writeInt(this.browseNum);
        // writeValue puts a type tag in front of the value; readValue reads that tag, and a null
        // memberSmallVO comes back as null.
        dest.writeValue(this.memberSmallVO);
        dest.writeString(this.cityName);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        // writeList writes each element through writeValue, so each Long carries its own type tag.
        dest.writeList(this.cityIds);
        dest.writeInt(this.dictionaryId);
        dest.writeString(this.realPhone);
        dest.writeInt(this.distance);
        dest.writeInt(this.status);
        dest.writeLong(this.refreshTime);
        // Each boolean goes as a 1 or 0 byte, and the reader treats any non-zero byte as true.
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
    }

    protected CarFindGoodsBean(Parcel in) {
        this.title = in.readString();
        this.labels = in.createTypedArrayList(LabelBean.CREATOR);
        this.price = in.readDouble();
        this.refreshTimeFormatStr = in.readString();
        this.pictures = in.createTypedArrayList(PictureBean.CREATOR);
        this.code = in.readString();
        this.cityNames = in.createStringArrayList();
        this.carTypeNames = in.readString();
        this.maxWeight = in.readDouble();
        this.location = in.readString();
        this.description = in.readString();
        this.businessTags = in.createStringArrayList();
        this.member = in.readParcelable(MemberBean.class.getClassLoader());
        this.id = in.readLong();
        this.favourite = in.readByte() != 0;
        this.contactNumber = in.readString();
        this.browseNum = in.readInt();
        this.memberSmallVO = (MemberSmallVOBean) in.readValue(MemberSmallVOBean.class.getClassLoader());
        this.cityName = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        // readList appends into an existing list, so it needs a non-null list, which is allocated
        // here first.
        this.cityIds = new ArrayList<>();
        in.readList(this.cityIds, Long.class.getClassLoader());
        this.dictionaryId = in.readInt();
        this.realPhone = in.readString();
        this.distance = in.readInt();
        this.status = in.readInt();
        this.refreshTime = in.readLong();
        this.recommend = in.readByte() != 0;
        this.canRefresh = in.readByte() != 0;
    }

    /**
     * CREATOR is the static field the parcel machinery looks up by name. It builds instances
     * through the protected Parcel constructor and sizes arrays for typed arrays.
     */
    public static final Creator<CarFindGoodsBean> CREATOR = new Creator<CarFindGoodsBean>() {
        @Override
        public CarFindGoodsBean createFromParcel(Parcel source) {
            return new CarFindGoodsBean(source);
        }

        @Override
        public CarFindGoodsBean[] newArray(int size) {
            return new CarFindGoodsBean[size];
        }
    };
}
