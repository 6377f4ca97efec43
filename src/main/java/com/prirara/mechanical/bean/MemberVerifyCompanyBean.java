/*
 * Holds one company verification record and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens all eighteen fields in a fixed order. The protected Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order, so the two must
 * always change together. The boxed Long fields go through writeValue and readValue so that a null
 * survives the trip, while the int and long fields are written raw. The getters and setters only
 * return or replace single fields and do no checks.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberVerifyCompanyBean implements Parcelable {
    /**
     * Each write here has a matching read at the same position in the Parcel constructor.
     * Inserting, removing or reordering a write without the same change there shifts every later
     * field into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id is recorded as null. writeLong
        // would instead unbox it and throw a NullPointerException.
        dest.writeValue(this.id);
        dest.writeValue(this.memberId);
        dest.writeString(this.licenseName);
        dest.writeString(this.creditCode);
        dest.writeString(this.licenseUrl);
        dest.writeString(this.corporation);
        dest.writeString(this.url1);
        dest.writeString(this.url2);
        // status, dataStatus and modifier are primitive ints, so they go through writeInt and are
        // 0 on a bean built by the no-arg constructor.
        dest.writeInt(this.status);
        dest.writeValue(this.reviewer);
        // reviewTime, gmtCreate and gmtModified are raw long values, so an unset time travels as
        // 0.
        dest.writeLong(this.reviewTime);
        dest.writeString(this.reason);
        dest.writeInt(this.dataStatus);
        dest.writeValue(this.creator);
        dest.writeInt(this.modifier);
        dest.writeLong(this.gmtCreate);
        dest.writeLong(this.gmtModified);
        // companyProfile is written last, so the constructor must also read it last. A new field
        // appended here needs its read appended after it.
        dest.writeString(this.companyProfile);
    }

    /**
     * Leaves every reference field null and every numeric field at 0, for callers that fill the
     * bean through its setters.
     */
    public MemberVerifyCompanyBean() {
    }

    /**
     * Rebuilds the bean only from a Parcel laid out by writeToParcel, reading the same eighteen
     * slots in the same order.
     */
    protected MemberVerifyCompanyBean(Parcel in) {
        // readValue needs a class loader to resolve the type tag that writeValue wrote. The cast
        // yields null when a null was written.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.memberId = (Long) in.readValue(Long.class.getClassLoader());
        this.licenseName = in.readString();
        this.creditCode = in.readString();
        this.licenseUrl = in.readString();
        this.corporation = in.readString();
        this.url1 = in.readString();
        this.url2 = in.readString();
        this.status = in.readInt();
        this.reviewer = (Long) in.readValue(Long.class.getClassLoader());
        this.reviewTime = in.readLong();
        this.reason = in.readString();
        this.dataStatus = in.readInt();
        this.creator = (Long) in.readValue(Long.class.getClassLoader());
        this.modifier = in.readInt();
        this.gmtCreate = in.readLong();
        this.gmtModified = in.readLong();
        this.companyProfile = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to unparcel the type, so it must
     * keep this name and stay static final.
     */
    public static final Parcelable.Creator<MemberVerifyCompanyBean> CREATOR = new Parcelable.Creator<MemberVerifyCompanyBean>() {
        @Override
        public MemberVerifyCompanyBean createFromParcel(Parcel source) {
            return new MemberVerifyCompanyBean(source);
        }

        @Override
        public MemberVerifyCompanyBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, for Parcels that hold an array of
            // these beans.
            return new MemberVerifyCompanyBean[size];
        }
    };

    public String getCompanyProfile() {
        return companyProfile;
    }

    public void setCompanyProfile(String companyProfile) {
        this.companyProfile = companyProfile;
    }

    /**
     * id
     */
    private Long id;
    /**
     * 会员id
     */
    private Long memberId;
    /**
     * 执照名称
     */
    private String licenseName;
    /**
     * 信用代码
     */
    private String creditCode;
    /**
     * 营业执照url
     */
    private String licenseUrl;
    /**
     * 法人
     */
    private String corporation;

    /**
     * Company profile string. It is declared here between corporation and url1 but parceled as the
     * last slot, so where it is declared has no bearing on the Parcel layout.
     */
    private String companyProfile;

    /**
     * 法人图片1
     */
    private String url1;
    /**
     * 法人图片2
     */
    private String url2;
    /**
     * 状态
     */
    private int status;
    /**
     * 审核人
     */
    private Long reviewer;
    /**
     * 审核时间
     */
    private long reviewTime;
    /**
     * 审核未通过原因
     */
    private String reason;
    /**
     * 数据状态
     */
    private int dataStatus;
    /**
     * 创建者
     */
    private Long creator;
    /**
     * 修改者
     */
    private int modifier;
    /**
     * 创建时间
     */
    private long gmtCreate;
    /**
     * 修改时间
     */
    private long gmtModified;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getReviewer() {
        return reviewer;
    }

    public void setReviewer(Long reviewer) {
        this.reviewer = reviewer;
    }

    public long getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(long reviewTime) {
        this.reviewTime = reviewTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public Long getCreator() {
        return creator;
    }

    public void setCreator(Long creator) {
        this.creator = creator;
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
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

    /**
     * Static accessor that returns the same object as the CREATOR field.
     */
    public static Creator<MemberVerifyCompanyBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
