/*
 * Holds a member's verification data, namely a verify type, per-kind detail beans, maintenance
 * data and a status string, and passes it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, so a new field has
 * to be added at the same position in both. memberId is boxed and may be null, while verifyType is
 * a primitive int that reads as 0 when unset.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberVerifyBean implements Parcelable {
    private Long memberId;
    private int verifyType;
    private MemberVerifyCompanyBean memberVerifyCompany;
    private MemberVerifyPersonalBean memberVerifyPersonal;
    private MemberVerifyIntegrityBean memberVerifyIntegrity;
    private MemberVerifyIntegrityRefund memberVerifyIntegrityRefund;
    /**
     * Parcelled with writeParcelable and read back with MaintenanceDataBean's class loader.
     */
    private MaintenanceDataBean maintenanceService;
    private String authSate;

    public String getAuthSate() {
        return authSate;
    }

    public void setAuthSate(String authSate) {
        this.authSate = authSate;
    }

    public MaintenanceDataBean getMaintenanceService() {
        return maintenanceService;
    }

    public void setMaintenanceService(MaintenanceDataBean maintenanceService) {
        this.maintenanceService = maintenanceService;
    }

    public MemberVerifyIntegrityRefund getMemberVerifyIntegrityRefund() {
        return memberVerifyIntegrityRefund;
    }

    public void setMemberVerifyIntegrityRefund(MemberVerifyIntegrityRefund memberVerifyIntegrityRefund) {
        this.memberVerifyIntegrityRefund = memberVerifyIntegrityRefund;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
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

    public MemberVerifyBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null memberId as null; the primitive verifyType then follows with
        // writeInt.
        dest.writeValue(this.memberId);
        dest.writeInt(this.verifyType);
        dest.writeParcelable(this.memberVerifyCompany, flags);
        dest.writeParcelable(this.memberVerifyPersonal, flags);
        dest.writeParcelable(this.memberVerifyIntegrity, flags);
        // Unlike its neighbours, the refund bean goes through writeValue, which writes a type tag
        // first, so the constructor has to read it with readValue rather than readParcelable.
        dest.writeValue(this.memberVerifyIntegrityRefund);
        dest.writeParcelable(this.maintenanceService, flags);
        dest.writeString(this.authSate);
    }

    /**
     * Mirrors writeToParcel field for field; reordering a read or write on one side only would
     * misread every value after it.
     */
    protected MemberVerifyBean(Parcel in) {
        this.memberId = (Long) in.readValue(Long.class.getClassLoader());
        this.verifyType = in.readInt();
        this.memberVerifyCompany = in.readParcelable(MemberVerifyCompanyBean.class.getClassLoader());
        this.memberVerifyPersonal = in.readParcelable(MemberVerifyPersonalBean.class.getClassLoader());
        this.memberVerifyIntegrity = in.readParcelable(MemberVerifyIntegrityBean.class.getClassLoader());
        // The cast is required because readValue returns Object; the class loader lets the stored
        // Parcelable type be resolved.
        this.memberVerifyIntegrityRefund = (MemberVerifyIntegrityRefund) in.readValue(MemberVerifyIntegrityRefund.class.getClassLoader());
        this.maintenanceService = in.readParcelable(MaintenanceDataBean.class.getClassLoader());
        this.authSate = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. createFromParcel runs the
     * protected constructor, and newArray only allocates an array of the requested size.
     */
    public static final Parcelable.Creator<MemberVerifyBean> CREATOR = new Parcelable.Creator<MemberVerifyBean>() {
        @Override
        public MemberVerifyBean createFromParcel(Parcel source) {
            return new MemberVerifyBean(source);
        }

        @Override
        public MemberVerifyBean[] newArray(int size) {
            return new MemberVerifyBean[size];
        }
    };
}
