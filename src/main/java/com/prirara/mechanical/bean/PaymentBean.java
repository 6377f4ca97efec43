/*
 * Payment order parameters returned by the server: appid, partnerid, prepayid, packageX, noncestr,
 * timestamp and sign, plus aliBody. All eight are read-only strings carried between components as
 * a Parcelable, so a screen can receive a ready-made order and pass it straight on.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: payment.
 */
public class PaymentBean implements Parcelable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageX;
    private String noncestr;
    /**
     * Kept as a string, so it is passed on exactly as received, with no numeric conversion.
     */
    private String timestamp;
    private String sign;
    private String aliBody;

    public PaymentBean() {
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getAliBody() {
        return aliBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings go in a fixed sequence, and the Parcel constructor reads them back in the
        // same sequence. Swapping two lines on one side would silently move values between fields,
        // for example sign landing in timestamp.
        dest.writeString(this.appid);
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.packageX);
        dest.writeString(this.noncestr);
        dest.writeString(this.timestamp);
        dest.writeString(this.sign);
        dest.writeString(this.aliBody);
    }

    /**
     * Null entries come back as null, so a bean with only aliBody set still has the other seven
     * fields null after the trip.
     */
    protected PaymentBean(Parcel in) {
        this.appid = in.readString();
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.packageX = in.readString();
        this.noncestr = in.readString();
        this.timestamp = in.readString();
        this.sign = in.readString();
        this.aliBody = in.readString();
    }

    public static final Creator<PaymentBean> CREATOR = new Creator<PaymentBean>() {
        @Override
        public PaymentBean createFromParcel(Parcel source) {
            return new PaymentBean(source);
        }

        @Override
        public PaymentBean[] newArray(int size) {
            return new PaymentBean[size];
        }
    };
}
