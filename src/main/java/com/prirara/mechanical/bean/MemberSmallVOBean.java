/*
 * Adds a refresh flag to MemberBean and extends its parcel layout by appending that flag as one
 * byte after all of the parent's fields.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberSmallVOBean extends MemberBean {

    private boolean canRefresh;

    public MemberSmallVOBean() {

    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first so that the constructor can call super(in) before reading this
        // byte; 1 stands for true.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.canRefresh ? (byte) 1 : (byte) 0);
    }

    protected MemberSmallVOBean(Parcel in) {
        super(in);
        // Any nonzero byte reads as true.
        this.canRefresh = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MemberSmallVOBean> CREATOR = new Parcelable.Creator<MemberSmallVOBean>() {
        @Override
        public MemberSmallVOBean createFromParcel(Parcel source) {
            return new MemberSmallVOBean(source);
        }

        @Override
        public MemberSmallVOBean[] newArray(int size) {
            return new MemberSmallVOBean[size];
        }
    };
}
