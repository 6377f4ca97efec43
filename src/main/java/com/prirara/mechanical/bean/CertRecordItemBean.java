/*
 * Parcelable record holding a title and two int values, auditInterval and expiryDate, with getters
 * and setters.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 证件管理
 */
public class CertRecordItemBean implements Parcelable {

    private String title;
    private int auditInterval;
    private int expiryDate;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // The parcel order is title, expiryDate, auditInterval, which differs from the field
        // declaration order. The Parcel constructor reads in this same order, so both sides must
        // change together.
        dest.writeInt(this.expiryDate);
        dest.writeInt(this.auditInterval);
    }

    public CertRecordItemBean() {

    }

    protected CertRecordItemBean(Parcel in) {
        title = in.readString();
        expiryDate = in.readInt();
        auditInterval = in.readInt();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(int expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getAuditInterval() {
        return auditInterval;
    }

    public void setAuditInterval(int auditInterval) {
        this.auditInterval = auditInterval;
    }

    public static final Creator<CertRecordItemBean> CREATOR = new Creator<CertRecordItemBean>() {
        @Override
        public CertRecordItemBean createFromParcel(Parcel source) {
            return new CertRecordItemBean(source);
        }

        @Override
        public CertRecordItemBean[] newArray(int size) {
            return new CertRecordItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
