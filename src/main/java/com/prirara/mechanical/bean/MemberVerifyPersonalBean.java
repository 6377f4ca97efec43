/*
 * Read-only record of a member's personal verification: a status code, real name, gender code, id
 * card, an url and a reason, filled by deserialisation and exposed through getters. It is passed
 * between Android components as a Parcelable, writing and reading its six fields in one fixed
 * order.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: member verify personal.
 */
public class MemberVerifyPersonalBean implements Parcelable {
    /**
     * Integer code from the server whose values are not defined in this class; it defaults to 0
     * when never set.
     */
    private int status;
    private String realname;
    private int gender;
    private String idCard;
    private String url;
    private String reason;

    public MemberVerifyPersonalBean() {
    }

    public int getStatus() {
        return status;
    }

    public String getRealname() {
        return realname;
    }

    public int getGender() {
        return gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getUrl() {
        return url;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, string, int, then three strings, and the Parcel constructor reads in
        // exactly this order, so adding or moving a field means changing both places together.
        dest.writeInt(this.status);
        dest.writeString(this.realname);
        dest.writeInt(this.gender);
        dest.writeString(this.idCard);
        dest.writeString(this.url);
        dest.writeString(this.reason);
    }

    /**
     * Null strings survive the round trip, since writeString and readString encode null apart from
     * an empty string.
     */
    protected MemberVerifyPersonalBean(Parcel in) {
        this.status = in.readInt();
        this.realname = in.readString();
        this.gender = in.readInt();
        this.idCard = in.readString();
        this.url = in.readString();
        this.reason = in.readString();
    }

    public static final Creator<MemberVerifyPersonalBean> CREATOR = new Creator<MemberVerifyPersonalBean>() {
        @Override
        public MemberVerifyPersonalBean createFromParcel(Parcel source) {
            return new MemberVerifyPersonalBean(source);
        }

        @Override
        public MemberVerifyPersonalBean[] newArray(int size) {
            return new MemberVerifyPersonalBean[size];
        }
    };
}
