/*
 * Holds the logged-in user's profile and status flags and moves them between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel is read back strictly in sequence. Some getters turn stored codes into booleans
 * or enums, so callers test conditions instead of comparing raw numbers.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.prirara.mechanical.activity.realnameauth.bean.CompanyApplyStatus;

public class UserInfoBean implements Parcelable {


    /**
     * 返回信息 0：需要绑定手机号  1：不需要绑定[],
     */
    private Integer bindPhoneFlag;

    /**
     * Nested bean that is written with writeParcelable and read back with MemberBean's class
     * loader.
     */
    private MemberBean member;

    private Integer memberThirdId;

    private String mtoken;


    /**
     * 是否是新用户 1是新用户,
     */
    private int isRegister;

    /**
     * 购物车中消息数量,
     */
    private int cartCount;

    /**
     * 我的积分,
     */
    private int myIntegral;

    /**
     * 该会员是否认证
     */
    private boolean isMemberAuth;

    /**
     * 企业申请的状态的int值
     */
    private int companyApplyStatus;

    /**
     * 卡片的状态
     */
    private int busCardStatus;


    /**
     * 是否是服务商
     */
    private boolean isCopartner;


    /**
     * 是否开通实名值
     */
    private boolean openRealPhoneAuth;

    /**
     * 根据实名枚举id获取对应的认证枚举信息
     */
    public CompanyApplyStatus getCompanyApplyStatusEnum() {
        // Maps the raw int code to its enum through CompanyApplyStatus.getByStatus, so callers do
        // not compare numbers themselves.
        return CompanyApplyStatus.getByStatus(companyApplyStatus);
    }

    public boolean isFindJobInvalid() {
        // Only a status of exactly 1 counts as valid, so the default 0 and any other code make
        // this return true.
        return busCardStatus != 1;
    }

    public boolean isBindPhone() {
        //status=0 需要绑定手机号  未绑定手机号
        if (bindPhoneFlag == null) {
            // A missing flag is treated as not needing a bind, so an absent value never pushes the
            // user into the bind step.
            return false;
        }
        // Unboxing is safe here because the null case has already returned; only 0 yields true.
        return bindPhoneFlag == 0;
    }

    public int getMyIntegral() {
        return myIntegral;
    }

    public void setMyIntegral(int myIntegral) {
        this.myIntegral = myIntegral;
    }

    public boolean isRegister() {
        // Only exactly 1 means a new user; getIsRegister returns the raw int when the code itself
        // is needed.
        return isRegister == 1;
    }

    public Integer getBindPhoneFlag() {
        return bindPhoneFlag;
    }

    public void setBindPhoneFlag(Integer bindPhoneFlag) {
        this.bindPhoneFlag = bindPhoneFlag;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public Integer getMemberThirdId() {
        return memberThirdId;
    }

    public void setMemberThirdId(Integer member_third_id) {
        this.memberThirdId = member_third_id;
    }

    public String getMtoken() {
        return mtoken;
    }

    public void setMtoken(String mtoken) {
        this.mtoken = mtoken;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public boolean isMemberAuth() {
        return isMemberAuth;
    }

    public void setMemberAuth(boolean memberAuth) {
        isMemberAuth = memberAuth;
    }


    public int getCompanyApplyStatus() {
        return companyApplyStatus;
    }

    public void setCompanyApplyStatus(int companyApplyStatus) {
        this.companyApplyStatus = companyApplyStatus;
    }

    public int getBusCardStatus() {
        return busCardStatus;
    }

    public void setBusCardStatus(int busCardStatus) {
        this.busCardStatus = busCardStatus;
    }

    public boolean isCopartner() {
        return isCopartner;
    }

    public void setCopartner(boolean copartner) {
        isCopartner = copartner;
    }

    public boolean isOpenRealPhoneAuth() {
        return openRealPhoneAuth;
    }

    public void setOpenRealPhoneAuth(boolean openRealPhoneAuth) {
        this.openRealPhoneAuth = openRealPhoneAuth;
    }

    public UserInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed Integers so a null survives the round trip; the order
        // below must match the Parcel constructor.
        dest.writeValue(this.bindPhoneFlag);
        dest.writeParcelable(this.member, flags);
        dest.writeValue(this.memberThirdId);
        dest.writeString(this.mtoken);
        dest.writeInt(this.isRegister);
        dest.writeInt(this.cartCount);
        dest.writeInt(this.myIntegral);
        // Booleans are written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isMemberAuth ? (byte) 1 : (byte) 0);
        dest.writeInt(this.companyApplyStatus);
        dest.writeInt(this.busCardStatus);
        dest.writeByte(this.isCopartner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.openRealPhoneAuth ? (byte) 1 : (byte) 0);
    }

    protected UserInfoBean(Parcel in) {
        // Reads fields in the exact order writeToParcel wrote them; readValue gives back null for
        // a null that was written.
        this.bindPhoneFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.member = in.readParcelable(MemberBean.class.getClassLoader());
        this.memberThirdId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mtoken = in.readString();
        this.isRegister = in.readInt();
        this.cartCount = in.readInt();
        this.myIntegral = in.readInt();
        // Any nonzero byte decodes as true, matching the 1 or 0 written for each boolean.
        this.isMemberAuth = in.readByte() != 0;
        this.companyApplyStatus = in.readInt();
        this.busCardStatus = in.readInt();
        this.isCopartner = in.readByte() != 0;
        this.openRealPhoneAuth = in.readByte() != 0;
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
