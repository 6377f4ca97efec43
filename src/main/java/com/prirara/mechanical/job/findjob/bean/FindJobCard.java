/*
 * Holds a job seeker's card: personal details, work types, expected and home locations, project
 * experience, skills, and several privacy and display flags. Gson fills it from JSON, and it moves
 * between Android components as a Parcelable. Nested lists and addresses are Parcelable too, so
 * the whole card, including each ExpectAddress and its cities, travels in one Parcel.
 * writeToParcel and the Parcel constructor walk all 31 fields in the same order, so any new field
 * must go at the same position in both.
 */
package com.prirara.mechanical.job.findjob.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.prirara.mechanical.job.common.bean.WorkType;

import java.util.List;

/**
 * <p>
 * 找活名片
 */
public class FindJobCard implements Parcelable {
    /**
     * Gson reads this from the JSON key "userName". In the Parcel it is written fifth, after
     * birthday, not first as declared here.
     */
    @SerializedName("userName")
    private String realname;

    private long id;
    private int age;
    private String avatar;
    private long birthday;
    private int gender;
    private int nationalityId;
    private String nationalityName;
    private String phone;
    /**
     * Gson maps the JSON key "wfWorkTypeVOS" to this list, which is rebuilt with WorkType.CREATOR
     * when unparceled.
     */
    @SerializedName("wfWorkTypeVOS")
    private List<WorkType> workTypes;
    private long expectCityId;
    /**
     * expectCity and hometown both reuse ExpectAddress, so each carries its own cities list and
     * Region conversion.
     */
    private ExpectAddress expectCity;
    /**
     * No SerializedName is given, so Gson matches the JSON key to the field name
     * wfJobExpectAddressVO.
     */
    private List<ExpectAddress> wfJobExpectAddressVO;
    private int teamNumber;
    private long hometownCityId;
    private ExpectAddress hometown;
    private int workAge;
    private String description;
    /**
     * The JSON keys wfJobExperienceVO and wfJobSkillsVO feed projectExperience and skills.
     */
    @SerializedName("wfJobExperienceVO")
    private List<ProjectExperienceVO> projectExperience;
    @SerializedName("wfJobSkillsVO")
    private List<SkillVO> skills;
    private int completionRate;
    private int callNum;
    private int workStatus;
    private int workIdentity;
    private String workIdentityName;
    private int workIdentityValueId;
    /**
     * Gson matches the field names, so the JSON keys for this flag and the two below keep the "is"
     * prefix, while their setters drop it.
     */
    private boolean isMemberAuth;
    private int privacyTypeId;// name card privacy type
    private long privacyIntegralConfigId;
    private boolean isPrivacy;
    private boolean isExhibition;// 是否展示名片

    public List<ProjectExperienceVO> getProjectExperience() {
        return projectExperience;
    }

    public void setProjectExperience(List<ProjectExperienceVO> projectExperience) {
        this.projectExperience = projectExperience;
    }

    public List<SkillVO> getSkills() {
        return skills;
    }

    public void setSkills(List<SkillVO> skills) {
        this.skills = skills;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getWorkAge() {
        return workAge;
    }

    public int getCompletionRate() {
        return completionRate;
    }

    public void setCompletionRate(int completionRate) {
        this.completionRate = completionRate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWorkAge(int workAge) {
        this.workAge = workAge;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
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

    public int getNationalityId() {
        return nationalityId;
    }

    public void setNationalityId(int nationalityId) {
        this.nationalityId = nationalityId;
    }

    public String getNationalityName() {
        return nationalityName;
    }

    public void setNationalityName(String nationalityName) {
        this.nationalityName = nationalityName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<WorkType> getWorkTypes() {
        return workTypes;
    }

    public void setWorkTypes(List<WorkType> workTypes) {
        this.workTypes = workTypes;
    }

    public long getExpectCityId() {
        return expectCityId;
    }

    public void setExpectCityId(long expectCityId) {
        this.expectCityId = expectCityId;
    }

    public ExpectAddress getExpectCity() {
        return expectCity;
    }

    public void setExpectCity(ExpectAddress expectCity) {
        this.expectCity = expectCity;
    }

    public List<ExpectAddress> getWfJobExpectAddressVO() {
        return wfJobExpectAddressVO;
    }

    public void setWfJobExpectAddressVO(List<ExpectAddress> wfJobExpectAddressVO) {
        this.wfJobExpectAddressVO = wfJobExpectAddressVO;
    }

    public int getTeamNumber() {
        return teamNumber;
    }

    public void setTeamNumber(int teamNumber) {
        this.teamNumber = teamNumber;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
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

    public long getHometownCityId() {
        return hometownCityId;
    }

    public void setHometownCityId(long hometownCityId) {
        this.hometownCityId = hometownCityId;
    }

    public ExpectAddress getHometown() {
        return hometown;
    }

    public void setHometown(ExpectAddress hometown) {
        this.hometown = hometown;
    }

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

    public void setMemberAuth(boolean memberAuth) {
        isMemberAuth = memberAuth;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCallNum() {
        return callNum;
    }

    public void setCallNum(int callNum) {
        this.callNum = callNum;
    }

    public int getPrivacyTypeId() {
        return privacyTypeId;
    }

    public void setPrivacyTypeId(int privacyTypeId) {
        this.privacyTypeId = privacyTypeId;
    }

    public boolean isExhibition() {
        return isExhibition;
    }

    public void setExhibition(boolean exhibition) {
        isExhibition = exhibition;
    }

    public long getPrivacyIntegralConfigId() {
        return privacyIntegralConfigId;
    }

    public void setPrivacyIntegralConfigId(long privacyIntegralConfigId) {
        this.privacyIntegralConfigId = privacyIntegralConfigId;
    }

    public boolean isPrivacy() {
        return isPrivacy;
    }

    public void setPrivacy(boolean privacy) {
        isPrivacy = privacy;
    }

    /**
     * The no-arg constructor lets Gson build the card before it fills fields by reflection.
     */
    public FindJobCard() {
    }

    //region Parcelable 实现
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. The constructor below reads the same types in the same
        // sequence, so a write moved or added without its matching read shifts every later field.
        dest.writeLong(this.id);
        dest.writeInt(this.age);
        dest.writeString(this.avatar);
        dest.writeLong(this.birthday);
        dest.writeString(this.realname);
        dest.writeInt(this.gender);
        dest.writeInt(this.nationalityId);
        dest.writeString(this.nationalityName);
        dest.writeString(this.phone);
        // writeTypedList writes a count and then each element without its class name, so the
        // reader must supply WorkType.CREATOR. A null list is written as count -1.
        dest.writeTypedList(this.workTypes);
        dest.writeLong(this.expectCityId);
        // writeParcelable stores the class name before the object, so readParcelable can find
        // ExpectAddress through the class loader. A null value is allowed and comes back as null.
        dest.writeParcelable(this.expectCity, flags);
        dest.writeTypedList(this.wfJobExpectAddressVO);
        dest.writeInt(this.teamNumber);
        dest.writeLong(this.hometownCityId);
        // hometown is parceled the same way as expectCity, so a null hometown stays null.
        dest.writeParcelable(this.hometown, flags);
        dest.writeInt(this.workAge);
        dest.writeString(this.description);
        // These two lists are read back with the CREATORs of ProjectExperienceVO and SkillVO, so
        // both types must stay Parcelable.
        dest.writeTypedList(this.projectExperience);
        dest.writeTypedList(this.skills);
        dest.writeInt(this.completionRate);
        dest.writeInt(this.callNum);
        dest.writeInt(this.workStatus);
        dest.writeInt(this.workIdentity);
        dest.writeString(this.workIdentityName);
        dest.writeInt(this.workIdentityValueId);
        // Each of the three flags is written as one byte, 1 for true and 0 for false, to match the
        // readByte() != 0 checks in the constructor.
        dest.writeByte((byte) (this.isMemberAuth ? 1 : 0));
        dest.writeInt(this.privacyTypeId);
        dest.writeLong(this.privacyIntegralConfigId);
        dest.writeByte((byte)(this.isPrivacy ? 1 : 0));
        dest.writeByte((byte)(this.isExhibition ? 1 : 0));
    }

    /**
     * Zero, because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors writeToParcel. Each read must match the type and position of its write, because a
     * Parcel stores no field names.
     */
    protected FindJobCard(Parcel in) {
        this.id = in.readLong();
        this.age = in.readInt();
        this.avatar = in.readString();
        this.birthday = in.readLong();
        this.realname = in.readString();
        this.gender = in.readInt();
        this.nationalityId = in.readInt();
        this.nationalityName = in.readString();
        this.phone = in.readString();
        // createTypedArrayList returns null when a null list was written, so unlike
        // ExpectAddress.cities, these lists can stay null after unparceling.
        this.workTypes = in.createTypedArrayList(WorkType.CREATOR);
        this.expectCityId = in.readLong();
        // The class loader lets the stored ExpectAddress class name resolve. The result is null if
        // null was written.
        this.expectCity = in.readParcelable(ExpectAddress.class.getClassLoader());
        this.wfJobExpectAddressVO = in.createTypedArrayList(ExpectAddress.CREATOR);
        this.teamNumber = in.readInt();
        this.hometownCityId = in.readLong();
        this.hometown = in.readParcelable(ExpectAddress.class.getClassLoader());
        this.workAge = in.readInt();
        this.description = in.readString();
        this.projectExperience = in.createTypedArrayList(ProjectExperienceVO.CREATOR);
        this.skills = in.createTypedArrayList(SkillVO.CREATOR);
        this.completionRate = in.readInt();
        this.callNum = in.readInt();
        this.workStatus = in.readInt();
        this.workIdentity = in.readInt();
        this.workIdentityName = in.readString();
        this.workIdentityValueId = in.readInt();
        // Any nonzero byte reads as true, so with the writer's 1/0 encoding true and false come
        // back exactly.
        this.isMemberAuth = in.readByte() != 0;
        this.privacyTypeId = in.readInt();
        this.privacyIntegralConfigId = in.readLong();
        this.isPrivacy = in.readByte() != 0;
        this.isExhibition = in.readByte() != 0;
    }

    /**
     * Android looks up this static field when it rebuilds a FindJobCard from a Parcel, for example
     * through readParcelable or createTypedArrayList(FindJobCard.CREATOR).
     */
    public static final Creator<FindJobCard> CREATOR = new Creator<FindJobCard>() {
        @Override
        public FindJobCard createFromParcel(Parcel source) {
            return new FindJobCard(source);
        }

        @Override
        public FindJobCard[] newArray(int size) {
            return new FindJobCard[size];
        }
    };
    //endregion
}
