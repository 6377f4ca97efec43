/*
 * Holds a member's profile, bound to JSON keys through Gson annotations and passed between Android
 * components as a Parcelable. Most members are plain getters and setters, but several getters turn
 * a null flag into 0, so the boolean helpers can compare them with 1 without unboxing a null. The
 * region hierarchy in cityTree is only read along its first-child chain, either joined into one
 * string or returned as a root-to-leaf list. writeToParcel and the Parcel constructor must visit
 * the fields in the same order, and a subclass appends its own data after these fields, so the
 * order here fixes the parcel layout for both.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.hutool.core.collection.CollUtil;
import cn.renravex.machanical.libcommon.bean.TagStyleBean;

import com.google.gson.annotations.SerializedName;
import com.prirara.mechanical.job.common.bean.Region;

import java.util.ArrayList;
import java.util.List;

public class MemberBean implements Parcelable {

    /**
     * Gson reads this object from either the "memberVerifyBean" or the "memberVerifyVo" key and
     * writes it under "memberVerifyBean"; in the parcel it comes after realPhone.
     */
    @SerializedName(value = "memberVerifyBean", alternate = {"memberVerifyVo"})
    private MemberVerifyBean memberVerifyBean;

    /**
     * These four nested beans are parcelled with writeParcelable and read back with each one's own
     * class loader, so a null bean round-trips as null.
     */
    private MemberVerifyIntegrityRefund memberVerifyIntegrityRefund;
    private MemberVerifyPersonalBean memberVerifyPersonal;
    private MemberVerifyCompanyBean memberVerifyCompany;
    private MemberVerifyIntegrityBean memberVerifyIntegrity;

    /**
     * Accepts both "label" and "lable" when Gson reads; as a primitive int it stays 0 when neither
     * key is present.
     */
    @SerializedName(value = "label", alternate = {"lable"})
    private int label;

    private String avatar;
    /**
     * The boxed fields from here on may be null; the parcel code writes them with writeValue and
     * reads them with readValue, so a null value survives the round trip.
     */
    private Double balance;
    private Integer cityId;

    private Integer creator;
    private String description;
    private Integer source;
    private Integer loginTimes;
    private Integer modifier;
    private Long id;
    private Integer dataStatus;
    private Integer deviceType;
    private Integer gender;

    private Integer isActivated;
    private Integer isMerchant;
    private Integer isVerifyIntegrity;
    private Integer isVerifyRealname;
    private int isOperators;

    private Integer num;

    private Integer verifyType;

    private String gmtCreate;
    private String gmtModified;
    private String lastLoginTime;
    private String nickname;
    private String phone;
    private String realPhone;
    private String realname;
    private String token;
    private String emchatUserName;

    // 地址
    private Region cityTree;

    /**
     * isOfficial scans these tags for id 5. They are parcelled as a typed list and rebuilt through
     * TagStyleBean.CREATOR.
     */
    private List<TagStyleBean> tagStyles;

    private String code;

    /**
     * browseNum, thumbsNum and label are primitive ints, so they default to 0 and are parcelled
     * with writeInt.
     */
    private int browseNum;
    private int thumbsNum;

    /**
     * Treats any nonzero value as true, e.g. 1 or 2 gives true and only 0 gives false.
     */
    public boolean isOperators() {
        return isOperators != 0;
    }


    public MemberBean() {

    }

    /**
     * Concatenates the short names along the first-child path from the root, with no separator,
     * e.g. a root "A" whose first child is "B", whose first child is "C", gives "ABC". A null tree
     * gives an empty string rather than null.
     */
    public String joinCityTreeNames() {
        if (cityTree == null) return "";

        StringBuilder sb = new StringBuilder();
        Region tree = cityTree;
        while (tree != null) {
            sb.append(tree.getShortName());
            List<Region> children = tree.getChild();
            // CollUtil.isEmpty is true for both a null and an empty child list, so a leaf ends the
            // loop before get(0) could fail.
            if (CollUtil.isEmpty(children)) break;
            // Only the first child is followed; siblings at every level are ignored.
            tree = children.get(0);
        }
        return sb.toString();
    }

    /**
     * Walks the same first-child path as joinCityTreeNames but collects the nodes themselves, root
     * first, e.g. a three-level chain gives three entries. A fresh list is built on each call, and
     * a null tree yields an empty list rather than null.
     */
    public List<Region> cityTree2Array() {
        if (cityTree == null) {
            return new ArrayList<>();
        }

        List<Region> result = new ArrayList<>();
        Region tree = cityTree;
        while (tree != null) {
            result.add(tree);
            List<Region> children = tree.getChild();
            if (CollUtil.isEmpty(children))  break;
            tree = children.get(0);
        }
        return result;
    }

    /**
     * Relies on the null-safe getter, so null, 0 or any value other than 1, such as 2, yields
     * false.
     */
    public boolean isVerifyIntegrity() {
        return getIsVerifyIntegrity() == 1;
    }

    public boolean isVerifyRealName() {
        return getIsVerifyRealname() == 1;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public MemberVerifyBean getMemberVerifyBean() {
        return memberVerifyBean;
    }

    public void setMemberVerifyBean(MemberVerifyBean memberVerifyBean) {
        this.memberVerifyBean = memberVerifyBean;
    }

    public MemberVerifyIntegrityRefund getMemberVerifyIntegrityRefund() {
        return memberVerifyIntegrityRefund;
    }

    public void setMemberVerifyIntegrityRefund(MemberVerifyIntegrityRefund memberVerifyIntegrityRefund) {
        this.memberVerifyIntegrityRefund = memberVerifyIntegrityRefund;
    }


    public Region getCityTree() {
        return cityTree;
    }

    public void setCityTree(Region cityTree) {
        this.cityTree = cityTree;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    public String getEmchatUserName() {
        return emchatUserName;
    }

    public void setEmchatUserName(String emchatUserName) {
        this.emchatUserName = emchatUserName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getCreator() {
        return creator;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    public Integer getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(Integer dataStatus) {
        this.dataStatus = dataStatus;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Null reads back as 0 here, but the raw field, null included, is what goes into the parcel.
     */
    public Integer getGender() {
        return gender == null ? 0 : gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIsActivated() {
        return isActivated == null ? 0 : isActivated;
    }

    public void setIsActivated(Integer isActivated) {
        this.isActivated = isActivated;
    }

    public Integer getIsMerchant() {
        return isMerchant == null ? 0 : isMerchant;
    }

    public void setIsMerchant(Integer isMerchant) {
        this.isMerchant = isMerchant;
    }

    /**
     * isVerifyIntegrity() compares this result with 1, which works only because null is mapped to
     * 0 first.
     */
    public Integer getIsVerifyIntegrity() {
        return isVerifyIntegrity == null ? 0 : isVerifyIntegrity;
    }

    public void setIsVerifyIntegrity(Integer isVerifyIntegrity) {
        this.isVerifyIntegrity = isVerifyIntegrity;
    }

    public Integer getIsVerifyRealname() {
        return isVerifyRealname == null ? 0 : isVerifyRealname;
    }

    public void setIsVerifyRealname(Integer isVerifyRealname) {
        this.isVerifyRealname = isVerifyRealname;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public Integer getLoginTimes() {
        return loginTimes;
    }

    public void setLoginTimes(Integer loginTimes) {
        this.loginTimes = loginTimes;
    }

    public Integer getModifier() {
        return modifier;
    }

    public void setModifier(Integer modifier) {
        this.modifier = modifier;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getVerifyType() {
        return verifyType == null ? 0 : verifyType;
    }

    /**
     * Gives the verify type only for members whose real-name flag is 1, otherwise 0, e.g. flag 1
     * and verifyType 2 give 2, while a null flag gives 0 whatever verifyType holds. Both getters
     * are null-safe, so unboxing to int cannot fail.
     */
    public int getRealNameVerifyTypeInsure() {
        return getIsVerifyRealname() == 1 ? getVerifyType() : 0;
    }

    public void setVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
    }

    public MemberVerifyCompanyBean getMemberVerifyCompany() {
        return memberVerifyCompany;
    }

    public void setMemberVerifyCompany(MemberVerifyCompanyBean memberVerifyCompany) {
        this.memberVerifyCompany = memberVerifyCompany;
    }

    public MemberVerifyPersonalBean getMemberVerifyPersonal() {
        return memberVerifyPersonal;
    }

    public void setMemberVerifyPersonal(MemberVerifyPersonalBean memberVerifyPersonal) {
        this.memberVerifyPersonal = memberVerifyPersonal;
    }

    public MemberVerifyIntegrityBean getMemberVerifyIntegrity() {
        return memberVerifyIntegrity;
    }

    public void setMemberVerifyIntegrity(MemberVerifyIntegrityBean memberVerifyIntegrity) {
        this.memberVerifyIntegrity = memberVerifyIntegrity;
    }

    public List<TagStyleBean> getTagStyles() {
        return tagStyles;
    }

    public void setTagStyles(List<TagStyleBean> tagStyles) {
        this.tagStyles = tagStyles;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }


    public int getIsOperators() {
        return isOperators;
    }

    public void setIsOperators(int isOperators) {
        this.isOperators = isOperators;
    }


    /**
     * Returns false for a null or empty tag list and returns true as soon as any tag matches,
     * without checking the rest.
     */
    public boolean isOfficial() {
        if (tagStyles == null) return false;
        for (TagStyleBean item : tagStyles) {
            if (item.getId() == 5) { // 5:官，官方的意思
                return true;
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatar);
        dest.writeValue(this.balance);
        dest.writeValue(this.cityId);
        dest.writeValue(this.creator);
        dest.writeValue(this.dataStatus);
        dest.writeValue(this.deviceType);
        dest.writeValue(this.gender);
        dest.writeString(this.gmtCreate);
        dest.writeString(this.gmtModified);
        dest.writeValue(this.id);
        dest.writeValue(this.isActivated);
        dest.writeValue(this.isMerchant);
        dest.writeValue(this.isVerifyIntegrity);
        dest.writeValue(this.isVerifyRealname);
        dest.writeString(this.lastLoginTime);
        dest.writeValue(this.loginTimes);
        dest.writeValue(this.modifier);
        dest.writeString(this.nickname);
        dest.writeValue(this.num);
        dest.writeString(this.phone);
        dest.writeString(this.realname);
        dest.writeString(this.description);
        dest.writeValue(this.source);
        dest.writeString(this.token);
        dest.writeValue(this.verifyType);
        // writeParcelable records the runtime class before the data, so readParcelable can rebuild
        // that class, and a null is recorded as null.
        dest.writeParcelable(this.memberVerifyCompany, flags);
        dest.writeParcelable(this.memberVerifyPersonal, flags);
        dest.writeParcelable(this.memberVerifyIntegrity, flags);
        dest.writeParcelable(this.memberVerifyIntegrityRefund, flags);
        dest.writeString(this.emchatUserName);
        dest.writeString(this.realPhone);
        dest.writeParcelable(this.memberVerifyBean, flags);

        // writeTypedList writes a count followed by each item, and a null list is marked so that
        // createTypedArrayList returns null instead of an empty list.
        dest.writeTypedList(this.tagStyles);
        dest.writeString(this.code);
        dest.writeInt(this.browseNum);
        dest.writeInt(this.thumbsNum);
        dest.writeInt(this.label);
        dest.writeParcelable(this.cityTree, flags);
        // Last value of this class; MemberSmallVOBean writes its own data right after it.
        dest.writeInt(this.isOperators);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; the subclass calls this
     * first and then reads its own appended data.
     */
    protected MemberBean(Parcel in) {
        this.avatar = in.readString();
        // readValue returns Object, so each boxed field is cast to the type writeValue stored, and
        // a written null comes back as null.
        this.balance = (Double) in.readValue(Double.class.getClassLoader());
        this.cityId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.creator = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dataStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deviceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gender = (Integer) in.readValue(Integer.class.getClassLoader());
        this.gmtCreate = in.readString();
        this.gmtModified = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.isActivated = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isMerchant = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isVerifyIntegrity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isVerifyRealname = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lastLoginTime = in.readString();
        this.loginTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.modifier = (Integer) in.readValue(Integer.class.getClassLoader());
        this.nickname = in.readString();
        this.num = (Integer) in.readValue(Integer.class.getClassLoader());
        this.phone = in.readString();
        this.realname = in.readString();
        this.description = in.readString();
        this.source = (Integer) in.readValue(Integer.class.getClassLoader());
        this.token = in.readString();
        this.verifyType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.memberVerifyCompany = in.readParcelable(MemberVerifyCompanyBean.class.getClassLoader());
        this.memberVerifyPersonal = in.readParcelable(MemberVerifyPersonalBean.class.getClassLoader());
        this.memberVerifyIntegrity = in.readParcelable(MemberVerifyIntegrityBean.class.getClassLoader());
        this.memberVerifyIntegrityRefund = in.readParcelable(MemberVerifyIntegrityRefund.class.getClassLoader());
        this.emchatUserName = in.readString();
        this.realPhone = in.readString();
        this.memberVerifyBean = in.readParcelable(MemberVerifyBean.class.getClassLoader());

        // Rebuilds the list with the element creator; the result is null when a null list was
        // written.
        this.tagStyles = in.createTypedArrayList(TagStyleBean.CREATOR);
        this.code = in.readString();
        this.browseNum = in.readInt();
        this.thumbsNum = in.readInt();
        this.label = in.readInt();
        this.cityTree = in.readParcelable(Region.class.getClassLoader());
        this.isOperators = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances. createFromParcel delegates
     * to the protected constructor, and newArray only allocates an array of the given size.
     */
    public static final Parcelable.Creator<MemberBean> CREATOR = new Parcelable.Creator<MemberBean>() {
        @Override
        public MemberBean createFromParcel(Parcel source) {
            return new MemberBean(source);
        }

        @Override
        public MemberBean[] newArray(int size) {
            return new MemberBean[size];
        }
    };
}
