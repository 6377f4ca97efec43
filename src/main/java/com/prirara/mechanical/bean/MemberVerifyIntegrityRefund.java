/*
 * Holds one integrity refund record and carries it across Android components as a Parcelable. The
 * STATUS_ constants name the four values listed for the status field. writeToParcel and the
 * protected Parcel constructor, reached through CREATOR, move the fourteen fields in one shared
 * order. Here the times are Strings, and reviewer and remitter are primitive ints.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberVerifyIntegrityRefund implements Parcelable {

    /**
     * 退款状态 1待申请 2申请不通过 3退款成功 4已汇款
     */
    public static final int STATUS_WAIT = 1;
    /**
     * STATUS_FAIL to STATUS_REMIT continue the numbering from 2 through 4. Nothing in the class
     * checks status against them, so setStatus stores any int.
     */
    public static final int STATUS_FAIL = 2;
    public static final int STATUS_SUCCESS = 3;
    public static final int STATUS_REMIT = 4;


    /**
     * Writes the fields in their declaration order. The Parcel constructor must read them in this
     * same order, so any added field has to go into both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dataStatus);
        // The time fields are Strings written with writeString, which also records null, so a
        // missing time comes back as null rather than 0.
        dest.writeString(this.gmtCreate);
        dest.writeString(this.gmtModified);
        // The three ids are boxed Long, so writeValue keeps a null intact. writeLong would unbox
        // the value and throw on null.
        dest.writeValue(this.id);
        dest.writeValue(this.memberId);
        dest.writeValue(this.memberVerifyIntegrityId);
        dest.writeString(this.reason);
        dest.writeString(this.remittanceCode);
        dest.writeString(this.remittanceTime);
        dest.writeString(this.remittanceUrl);
        // remitter and reviewer are primitive ints, so they never hold null and travel as 0 when
        // unset.
        dest.writeInt(this.remitter);
        dest.writeString(this.reviewTime);
        dest.writeInt(this.reviewer);
        dest.writeInt(this.status);
    }

    /**
     * Leaves Strings and Long ids null and every int at 0, status included. A status of 0 matches
     * none of the STATUS_ constants.
     */
    public MemberVerifyIntegrityRefund() {
    }

    /**
     * Reads the fourteen slots back in the order writeToParcel wrote them. The Long reads pass
     * Long's class loader so that readValue can resolve the type tag.
     */
    protected MemberVerifyIntegrityRefund(Parcel in) {
        this.dataStatus = in.readInt();
        this.gmtCreate = in.readString();
        this.gmtModified = in.readString();
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.memberId = (Long) in.readValue(Long.class.getClassLoader());
        this.memberVerifyIntegrityId = (Long) in.readValue(Long.class.getClassLoader());
        this.reason = in.readString();
        this.remittanceCode = in.readString();
        this.remittanceTime = in.readString();
        this.remittanceUrl = in.readString();
        this.remitter = in.readInt();
        this.reviewTime = in.readString();
        this.reviewer = in.readInt();
        this.status = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name when unparceling. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of nulls.
     */
    public static final Creator<MemberVerifyIntegrityRefund> CREATOR = new Creator<MemberVerifyIntegrityRefund>() {
        @Override
        public MemberVerifyIntegrityRefund createFromParcel(Parcel source) {
            return new MemberVerifyIntegrityRefund(source);
        }

        @Override
        public MemberVerifyIntegrityRefund[] newArray(int size) {
            return new MemberVerifyIntegrityRefund[size];
        }
    };

    /**
     * 数据状态
     */
    private int dataStatus;
    /**
     * 创建时间
     */
    private String gmtCreate;
    /**
     * 修改时间
     */
    private String gmtModified;
    /**
     * 记录id
     */
    private Long id;
    /**
     * 会员id
     */
    private Long memberId;
    /**
     * 电子资质记录id
     */
    private Long memberVerifyIntegrityId;
    /**
     * 审核不通过原因
     */
    private String reason;
    /**
     * 汇款凭证编号
     */
    private String remittanceCode;
    /**
     * 汇款时间
     */
    private String remittanceTime;
    /**
     * 汇款凭证url
     */
    private String remittanceUrl;
    /**
     * 汇款人
     */
    private int remitter;
    /**
     * 审核时间
     */
    private String reviewTime;
    /**
     * 审核人
     */
    private int reviewer;
    /**
     * 状态 1待申请 2申请不通过 3退款成功 4已汇款
     */
    private int status;

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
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

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getMemberVerifyIntegrityId() {
        return memberVerifyIntegrityId;
    }

    public void setMemberVerifyIntegrityId(Long memberVerifyIntegrityId) {
        this.memberVerifyIntegrityId = memberVerifyIntegrityId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemittanceCode() {
        return remittanceCode;
    }

    public void setRemittanceCode(String remittanceCode) {
        this.remittanceCode = remittanceCode;
    }

    public String getRemittanceTime() {
        return remittanceTime;
    }

    public void setRemittanceTime(String remittanceTime) {
        this.remittanceTime = remittanceTime;
    }

    public String getRemittanceUrl() {
        return remittanceUrl;
    }

    public void setRemittanceUrl(String remittanceUrl) {
        this.remittanceUrl = remittanceUrl;
    }

    public int getRemitter() {
        return remitter;
    }

    public void setRemitter(int remitter) {
        this.remitter = remitter;
    }

    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    public int getReviewer() {
        return reviewer;
    }

    public void setReviewer(int reviewer) {
        this.reviewer = reviewer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Static accessor that returns the same CREATOR object.
     */
    public static Creator<MemberVerifyIntegrityRefund> getCREATOR() {
        return CREATOR;
    }

    /**
     * 0 means the parceled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
