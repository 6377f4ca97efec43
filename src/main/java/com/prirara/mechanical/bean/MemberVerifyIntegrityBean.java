/*
 * Parcelable holder with no fields of its own. It writes nothing to a parcel and reads nothing
 * back, so an instance passed through a parcel comes out as a fresh empty object.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: the member's integrity verification, carried along with MemberBean and
 * MemberVerifyBean.
 */
public class MemberVerifyIntegrityBean implements Parcelable {
    public MemberVerifyIntegrityBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes zero bytes, so the Parcel constructor below must read none as well, or the reader
     * would drift into data that belongs to whatever follows in the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected MemberVerifyIntegrityBean(Parcel in) {
    }

    public static final Creator<MemberVerifyIntegrityBean> CREATOR = new Creator<MemberVerifyIntegrityBean>() {
        @Override
        public MemberVerifyIntegrityBean createFromParcel(Parcel source) {
            return new MemberVerifyIntegrityBean(source);
        }

        @Override
        public MemberVerifyIntegrityBean[] newArray(int size) {
            return new MemberVerifyIntegrityBean[size];
        }
    };
}
