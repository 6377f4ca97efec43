/*
 * Holds one job seeker's full profile as it arrives from the server. Gson's @SerializedName maps
 * the server's own JSON keys onto several of the list fields. The same object is passed between
 * Android components as a Parcelable: writeToParcel and the Parcel constructor must visit the
 * fields in exactly the same order. Through DialInfoProvider it supplies the phone number, id,
 * nickname, privacy settings and a fixed business type. getFirstImageUrl picks one cover image,
 * looking in project experience before skills.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.util.StrUtil;

import com.google.gson.annotations.SerializedName;
import com.prirara.mechanical.job.common.bean.DialInfoProvider;
import com.prirara.mechanical.job.common.bean.WorkType;

import java.util.List;

public class FindJobDetail implements DialInfoProvider, Parcelable {
    private long id; // 求职用户ID
    private long memberId;//会员ID
    private int favouriteNum;//收藏次数
    private boolean isFavourite; // 是否已收藏
    private String avatar;//头像
    private String realname;//姓名
    private int gender;//性别
    private int age;//年龄
    private String nationalityName;//国籍名称
    private int workingYears;//工龄
    private int state;//状态
    private long lastLoginTime;//用户最近登录时间
    private String hiddenPhone;//隐藏的手机号码
    private String realPhone;//真实手机号码
    private String activeState;//活动状态
    private int workersNum;
    private int nationalityId;//国籍Id
    private int workIdentity;//工种身份
    private String workIdentityName;//工种身份名称
    private int workIdentityValueId;//工种Id
    private String description;//描述
    /**
     * The JSON key comes from this annotation, not from the field name, so renaming the field
     * keeps deserialization working but changing the annotation string does not.
     */
    @SerializedName("wfWorkTypeVOS")
    private List<WorkType> workTypes;//工种列表
    private String workTypeNames;//工种名称字符串
    private ExpectAddress hometown;//家乡

    /**
     * This is a single address, separate from the expectAddress list. Both are written to and read
     * from the parcel independently.
     */
    private ExpectAddress expectCity;
    @SerializedName("wfJobExpectAddressVO")
    private List<ExpectAddress> expectAddress;//期望工作地址
    private long gmtRelease;//发布时间,毫秒数
    private long gmtModified;//更新时间,毫秒数
    @SerializedName("wfJobExperienceVO")
    private List<JobExperienceBean> projectExperience;//项目经历
    @SerializedName("wfJobSkillsVO")
    private List<SkillBean> skills;//技能

    private int teamNumber; //可以带几个人
    private boolean isMemberAuth;// 是否已经实名认证了
    private int privacyTypeId; // 隐私类型ID
    private boolean isPrivacy; // 是否是匿名的

    /**
     * Looks for the first non-empty image URL in projectExperience, then in skills, then falls
     * back to "". A helper result is returned only when it is non-empty, so the result is never
     * null. Example: experience yields "" and skills yields "a.jpg", so "a.jpg" is returned.
     */
    public String getFirstImageUrl() {
        String imageUrLByList4Experience = JobExperienceBean.getFirstImageUrl(projectExperience);
        if (StrUtil.isNotEmpty(imageUrLByList4Experience)) {
            return imageUrLByList4Experience;
        }
        String imageUrlByList4Skill = SkillBean.getFirstImageUrl(skills);
        if (StrUtil.isNotEmpty(imageUrlByList4Skill)) {
            return imageUrlByList4Skill;
        }
        return "";
    }

    @Override
    public String getDialPhone() {
        if (StrUtil.isNotEmpty(realPhone)) {
            return realPhone;
        }
        return hiddenPhone;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getTeamNumber() {
        return teamNumber;
    }

    public void setTeamNumber(int teamNumber) {
        this.teamNumber = teamNumber;
    }

    public String getWorkTypeNames() {
        return workTypeNames;
    }

    public void setWorkTypeNames(String workTypeNames) {
        this.workTypeNames = workTypeNames;
    }

    public List<SkillBean> getSkills() {
        return skills;
    }

    public void setSkills(List<SkillBean> skills) {
        this.skills = skills;
    }

    public ExpectAddress getExpectCity() {
        return expectCity;
    }

    public void setExpectCity(ExpectAddress expectCity) {
        this.expectCity = expectCity;
    }

    public List<JobExperienceBean> getProjectExperience() {
        return projectExperience;
    }

    public void setProjectExperience(List<JobExperienceBean> projectExperience) {
        this.projectExperience = projectExperience;
    }

    public long getGmtRelease() {
        return gmtRelease;
    }

    public void setGmtRelease(long gmtRelease) {
        this.gmtRelease = gmtRelease;
    }

    public List<ExpectAddress> getExpectAddress() {
        return expectAddress;
    }

    public void setExpectAddress(List<ExpectAddress> expectAddress) {
        this.expectAddress = expectAddress;
    }

    public List<WorkType> getWorkTypes() {
        return workTypes;
    }

    public void setWorkTypes(List<WorkType> workTypes) {
        this.workTypes = workTypes;
    }

    public ExpectAddress getHometown() {
        return hometown;
    }

    public void setHometown(ExpectAddress hometown) {
        this.hometown = hometown;
    }

    /**
     * Overrides the DialInfoProvider id. It returns the job seeker id field, not memberId.
     */
    @Override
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

    public int getFavouriteNum() {
        return favouriteNum;
    }

    public void setFavouriteNum(int favouriteNum) {
        this.favouriteNum = favouriteNum;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public int getWorkingYears() {
        return workingYears;
    }

    public void setWorkingYears(int workingYears) {
        this.workingYears = workingYears;
    }

    public String getHiddenPhone() {
        return hiddenPhone;
    }

    public void setHiddenPhone(String hiddenPhone) {
        this.hiddenPhone = hiddenPhone;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getActiveState() {
        return activeState;
    }

    public void setActiveState(String activeState) {
        this.activeState = activeState;
    }

    public int getWorkersNum() {
        return workersNum;
    }

    public void setWorkersNum(int workersNum) {
        this.workersNum = workersNum;
    }

    public int getNationalityId() {
        return nationalityId;
    }

    public void setNationalityId(int nationalityId) {
        this.nationalityId = nationalityId;
    }

    public int getWorkIdentity() {
        return workIdentity;
    }

    public void setWorkIdentity(int workIdentity) {
        this.workIdentity = workIdentity;
    }

    public String getWorkIdentityName() {
        return workIdentityName;
    }

    public void setWorkIdentityName(String workIdentityName) {
        this.workIdentityName = workIdentityName;
    }

    public int getWorkIdentityValueId() {
        return workIdentityValueId;
    }

    public void setWorkIdentityValueId(int workIdentityValueId) {
        this.workIdentityValueId = workIdentityValueId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

    public void setMemberAuth(boolean memberAuth) {
        isMemberAuth = memberAuth;
    }

    @Override
    public int getBusinessType() {
        return 7;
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

    @Override
    public String getNickName() {
        return realname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.memberId);
        dest.writeInt(this.favouriteNum);
        // Booleans are stored as a byte, 1 or 0, and read back as "!= 0". Each of the three
        // boolean fields must stay a single byte on both sides.
        dest.writeByte(this.isFavourite ? (byte) 1 : (byte) 0);
        dest.writeString(this.avatar);
        dest.writeString(this.realname);
        dest.writeInt(this.gender);
        dest.writeInt(this.age);
        dest.writeString(this.nationalityName);
        dest.writeInt(this.workingYears);
        dest.writeInt(this.state);
        dest.writeLong(this.lastLoginTime);
        dest.writeString(this.hiddenPhone);
        dest.writeString(this.realPhone);
        dest.writeString(this.activeState);
        dest.writeInt(this.workersNum);
        dest.writeInt(this.nationalityId);
        dest.writeInt(this.workIdentity);
        dest.writeString(this.workIdentityName);
        dest.writeInt(this.workIdentityValueId);
        dest.writeString(this.description);
        // writeTypedList records null as a marker, and createTypedArrayList turns that marker back
        // into null. A null list therefore survives the round trip as null, not as an empty list.
        dest.writeTypedList(this.workTypes);
        dest.writeString(this.workTypeNames);
        // writeParcelable stores the concrete class name, so the reading side must supply a class
        // loader able to find ExpectAddress.
        dest.writeParcelable(this.hometown, flags);
        dest.writeParcelable(this.expectCity, flags);
        dest.writeTypedList(this.expectAddress);
        dest.writeLong(this.gmtRelease);
        dest.writeLong(this.gmtModified);
        dest.writeTypedList(this.projectExperience);
        dest.writeTypedList(this.skills);
        dest.writeInt(this.teamNumber);
        dest.writeByte(this.isMemberAuth ? (byte) 1 : (byte) 0);
        dest.writeInt(this.privacyTypeId);
        dest.writeByte(this.isPrivacy ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at its default value: 0, false or null.
     */
    public FindJobDetail() {
    }

    /**
     * Rebuilds an instance by reading values in the same order writeToParcel wrote them. Each read
     * type must match the write at that position, for example readLong for writeLong.
     */
    protected FindJobDetail(Parcel in) {
        this.id = in.readLong();
        this.memberId = in.readLong();
        this.favouriteNum = in.readInt();
        this.isFavourite = in.readByte() != 0;
        this.avatar = in.readString();
        this.realname = in.readString();
        this.gender = in.readInt();
        this.age = in.readInt();
        this.nationalityName = in.readString();
        this.workingYears = in.readInt();
        this.state = in.readInt();
        this.lastLoginTime = in.readLong();
        this.hiddenPhone = in.readString();
        this.realPhone = in.readString();
        this.activeState = in.readString();
        this.workersNum = in.readInt();
        this.nationalityId = in.readInt();
        this.workIdentity = in.readInt();
        this.workIdentityName = in.readString();
        this.workIdentityValueId = in.readInt();
        this.description = in.readString();
        // Each typed list is rebuilt with its element type's CREATOR. This mirrors the
        // writeTypedList call at the same position.
        this.workTypes = in.createTypedArrayList(WorkType.CREATOR);
        this.workTypeNames = in.readString();
        // Uses ExpectAddress's class loader so that the class name stored by writeParcelable can
        // be resolved.
        this.hometown = in.readParcelable(ExpectAddress.class.getClassLoader());
        this.expectCity = in.readParcelable(ExpectAddress.class.getClassLoader());
        this.expectAddress = in.createTypedArrayList(ExpectAddress.CREATOR);
        this.gmtRelease = in.readLong();
        this.gmtModified = in.readLong();
        this.projectExperience = in.createTypedArrayList(JobExperienceBean.CREATOR);
        this.skills = in.createTypedArrayList(SkillBean.CREATOR);
        this.teamNumber = in.readInt();
        this.isMemberAuth = in.readByte() != 0;
        this.privacyTypeId = in.readInt();
        this.isPrivacy = in.readByte() != 0;
    }

    /**
     * Required by Parcelable to recreate instances and arrays. createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<FindJobDetail> CREATOR = new Creator<FindJobDetail>() {
        @Override
        public FindJobDetail createFromParcel(Parcel source) {
            return new FindJobDetail(source);
        }

        @Override
        public FindJobDetail[] newArray(int size) {
            return new FindJobDetail[size];
        }
    };
}
