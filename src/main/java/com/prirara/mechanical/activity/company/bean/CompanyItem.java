/*
 * A company row for lists that can also stand in for an ad slot: besides the company fields it
 * implements ExpressAdItem, carrying an ad type that starts as NORMAL and an optional
 * TTNativeExpressAd. Gson fills the picture list from the JSON key avatar, and isTop() turns the
 * raw int flag into a boolean. Parceling covers the company fields only; the ad type and the ad
 * are not written, so a rebuilt copy starts again at NORMAL with no ad.
 */
package com.prirara.mechanical.activity.company.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.PictureBean;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.annotations.SerializedName;
import com.prirara.mechanical.ad.ExpressAdItem;
import com.prirara.mechanical.ad.ExpressAdItemType;

import java.util.List;

public class CompanyItem implements Parcelable, ExpressAdItem {

    private long id;
    private long memberId;
    private String companyName;
    private String companyPhone;
    private String location;
    /**
     * Raw flag kept as an int. isTop() treats only 1 as true, so 0, 2 or any other value reads
     * false, while getIsTop() returns the number as stored.
     */
    private int isTop;
    /**
     * An int here, unlike the long city id on CompanyCard.
     */
    private int cityId;
    private String cityName;
    private int browseNum;
    private int thumbsNum;
    @SerializedName("avatar")
    private List<PictureBean> pictures;
    private List<String> businessList;
    private List<String> brandList;
    private boolean isLike;
    /**
     * Kept apart from cityName and parcelled last; nothing here links the two.
     */
    private String city;

    public boolean isTop() {
        return isTop == 1;
    }

    /**
     * Field initializers run in every constructor, the Parcel one included, so each new or
     * unparcelled item begins as NORMAL.
     */
    private ExpressAdItemType adType = ExpressAdItemType.NORMAL;
    /**
     * Held only in memory: it is neither written to nor read from a Parcel, and it stays null
     * until setAd is called.
     */
    private TTNativeExpressAd ad;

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

    public CompanyItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, ending with city. A field added to one must
     * be added at the same spot in the other, or every later value is misread.
     */
    protected CompanyItem(Parcel in) {
        this.id = in.readLong();
        this.memberId = in.readLong();
        this.companyName = in.readString();
        this.companyPhone = in.readString();
        this.location = in.readString();
        this.isTop = in.readInt();
        this.cityId = in.readInt();
        this.cityName = in.readString();
        this.browseNum = in.readInt();
        this.thumbsNum = in.readInt();
        this.pictures = in.createTypedArrayList(PictureBean.CREATOR);
        this.businessList = in.createStringArrayList();
        this.brandList = in.createStringArrayList();
        // Any nonzero byte reads as true, matching the 1 or 0 written for isLike.
        this.isLike = in.readByte() != 0;
        this.city = in.readString();
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public int getThumbsNum() {
        return thumbsNum;
    }

    public void setThumbsNum(int thumbsNum) {
        this.thumbsNum = thumbsNum;
    }

    /**
     * Returns the stored list itself, so edits made through it change this item; it is null when
     * unset.
     */
    public List<PictureBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PictureBean> pictures) {
        this.pictures = pictures;
    }

    public List<String> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<String> businessList) {
        this.businessList = businessList;
    }

    public List<String> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<String> brandList) {
        this.brandList = brandList;
    }

    /**
     * Returns 0, declaring no file descriptors among the parcelled values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.memberId);
        dest.writeString(this.companyName);
        dest.writeString(this.companyPhone);
        dest.writeString(this.location);
        dest.writeInt(this.isTop);
        dest.writeInt(this.cityId);
        dest.writeString(this.cityName);
        dest.writeInt(this.browseNum);
        dest.writeInt(this.thumbsNum);
        dest.writeTypedList(this.pictures);
        dest.writeStringList(this.businessList);
        dest.writeStringList(this.brandList);
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeString(this.city);
    }

    /**
     * Lets Android rebuild an item from a Parcel, or make a typed array of items.
     */
    public static final Creator<CompanyItem> CREATOR = new Creator<CompanyItem>() {
        @Override
        public CompanyItem createFromParcel(Parcel source) {
            return new CompanyItem(source);
        }

        @Override
        public CompanyItem[] newArray(int size) {
            return new CompanyItem[size];
        }
    };
}
