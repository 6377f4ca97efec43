/*
 * Carries a company's full card data, mostly plain fields with getters and setters, plus lists of
 * contacts, pictures, tags, brands and business entries. It is Parcelable, so writeToParcel and
 * the Parcel constructor form one ordered contract that must change in step. getThumbnailUrl
 * derives a single preview image from the picture list.
 */
package com.prirara.mechanical.activity.company.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.bean.PictureBean;

import java.util.List;

public class CompanyCard implements Parcelable {

    private long id;
    private long memberId;
    private String companyName;
    private String companyProfile;
    private String companyPhone;
    private long memberVerifyCompanyId;
    private String location;
    private long cityId;
    private String cityName;
    /**
     * Coordinates as doubles; both read 0.0 when unset, and nothing checks their range.
     */
    private double lat;
    private double lng;
    private String licenseNum;
    private String licenseUrl;
    private int dataStatus;
    private String reason;
    /**
     * Named isFavourite with accessors isFavourite() and setFavourite(), so bean tools see a
     * property called favourite. In a Parcel it takes one byte, 1 for true and 0 for false.
     */
    private boolean isFavourite;
    private int businessBrowseCount;
    /**
     * Holds the same CompanySalesman type that the salesman adapter edits, and it is rebuilt from
     * a Parcel with CompanySalesman.CREATOR.
     */
    private List<CompanySalesman> companyContacts;
    private List<String> businessScope;
    private List<PictureBean> companyPictures;
    private List<String> businessTags;
    private List<String> mechanicalBrands;
    private List<CompanyBusiness> businessList;

    /**
     * Thumbnail of the first company picture, or an empty string if there is none.
     */
    public String getThumbnailUrl() {
        // hutool's CollUtil.isEmpty treats a null list and an empty list alike, so both give an
        // empty string rather than null.
        if (CollUtil.isEmpty(companyPictures)) {
            return "";
        } else {
            // The loop returns on its first pass, so only the first picture counts. With three
            // pictures the first one's getThumbnailUrl value is returned unchanged, null included,
            // even when later pictures have one.
            for (PictureBean companyPicture : companyPictures) {
                return companyPicture.getThumbnailUrl();
            }
            return "";
        }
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

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyProfile() {
        return companyProfile;
    }

    public void setCompanyProfile(String companyProfile) {
        this.companyProfile = companyProfile;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public long getMemberVerifyCompanyId() {
        return memberVerifyCompanyId;
    }

    public void setMemberVerifyCompanyId(long memberVerifyCompanyId) {
        this.memberVerifyCompanyId = memberVerifyCompanyId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public int getBusinessBrowseCount() {
        return businessBrowseCount;
    }

    public void setBusinessBrowseCount(int businessBrowseCount) {
        this.businessBrowseCount = businessBrowseCount;
    }

    /**
     * Getters return the stored lists themselves, not copies, so changes made through them alter
     * this card.
     */
    public List<CompanySalesman> getCompanyContacts() {
        return companyContacts;
    }

    public void setCompanyContacts(List<CompanySalesman> companyContacts) {
        this.companyContacts = companyContacts;
    }

    public List<String> getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(List<String> businessScope) {
        this.businessScope = businessScope;
    }

    public List<PictureBean> getCompanyPictures() {
        return companyPictures;
    }

    public void setCompanyPictures(List<PictureBean> companyPictures) {
        this.companyPictures = companyPictures;
    }

    public List<String> getBusinessTags() {
        return businessTags;
    }

    public void setBusinessTags(List<String> businessTags) {
        this.businessTags = businessTags;
    }

    public List<String> getMechanicalBrands() {
        return mechanicalBrands;
    }

    public void setMechanicalBrands(List<String> mechanicalBrands) {
        this.mechanicalBrands = mechanicalBrands;
    }

    public List<CompanyBusiness> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<CompanyBusiness> businessList) {
        this.businessList = businessList;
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
        // The order here is a contract with the Parcel constructor: each value must be read back
        // with the matching type at the same position. A new field therefore needs a write and a
        // read inserted at the same spot, or every later value is misread.
        dest.writeLong(this.id);
        dest.writeLong(this.memberId);
        dest.writeString(this.companyName);
        dest.writeString(this.companyProfile);
        dest.writeString(this.companyPhone);
        dest.writeLong(this.memberVerifyCompanyId);
        dest.writeString(this.location);
        dest.writeLong(this.cityId);
        dest.writeString(this.cityName);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.licenseNum);
        dest.writeString(this.licenseUrl);
        dest.writeInt(this.dataStatus);
        dest.writeString(this.reason);
        dest.writeByte(this.isFavourite ? (byte) 1 : (byte) 0);
        dest.writeInt(this.businessBrowseCount);
        // Typed lists need their element CREATOR on the way back. The contact, picture and
        // business lists are rebuilt with the CompanySalesman, PictureBean and CompanyBusiness
        // CREATORs, and a null list stays null.
        dest.writeTypedList(this.companyContacts);
        // String lists use the plain string-list calls and come back as new ArrayLists, or null if
        // written as null.
        dest.writeStringList(this.businessScope);
        dest.writeTypedList(this.companyPictures);
        dest.writeStringList(this.businessTags);
        dest.writeStringList(this.mechanicalBrands);
        dest.writeTypedList(this.businessList);
    }

    public CompanyCard() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. It is protected, so outside
     * callers go through CREATOR, while subclasses can still reuse it.
     */
    protected CompanyCard(Parcel in) {
        this.id = in.readLong();
        this.memberId = in.readLong();
        this.companyName = in.readString();
        this.companyProfile = in.readString();
        this.companyPhone = in.readString();
        this.memberVerifyCompanyId = in.readLong();
        this.location = in.readString();
        this.cityId = in.readLong();
        this.cityName = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.licenseNum = in.readString();
        this.licenseUrl = in.readString();
        this.dataStatus = in.readInt();
        this.reason = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written for isFavourite.
        this.isFavourite = in.readByte() != 0;
        this.businessBrowseCount = in.readInt();
        this.companyContacts = in.createTypedArrayList(CompanySalesman.CREATOR);
        this.businessScope = in.createStringArrayList();
        this.companyPictures = in.createTypedArrayList(PictureBean.CREATOR);
        this.businessTags = in.createStringArrayList();
        this.mechanicalBrands = in.createStringArrayList();
        this.businessList = in.createTypedArrayList(CompanyBusiness.CREATOR);
    }

    /**
     * Android calls createFromParcel to rebuild a card from a Parcel and calls newArray when it
     * needs a typed array of cards.
     */
    public static final Creator<CompanyCard> CREATOR = new Creator<CompanyCard>() {
        @Override
        public CompanyCard createFromParcel(Parcel source) {
            return new CompanyCard(source);
        }

        @Override
        public CompanyCard[] newArray(int size) {
            return new CompanyCard[size];
        }
    };
}
