/*
 * Holds one work type name and its quantity, as used in the workTypeVos lists of the job beans. It
 * is parcelled as a string followed by an int, and CREATOR rebuilds it by reading them back in
 * that same order.
 */
package com.prirara.mechanical.bean.job;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: recruitment work type.
 */
public class RecruitmentWorkTypeBean implements Parcelable {
    private String name;
    private int quantity;

    public RecruitmentWorkTypeBean() {
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.quantity);
    }

    /**
     * Reads the name before the quantity to mirror writeToParcel. Swapping the reads would misread
     * both values.
     */
    protected RecruitmentWorkTypeBean(Parcel in) {
        this.name = in.readString();
        this.quantity = in.readInt();
    }

    public static final Creator<RecruitmentWorkTypeBean> CREATOR = new Creator<RecruitmentWorkTypeBean>() {
        @Override
        public RecruitmentWorkTypeBean createFromParcel(Parcel source) {
            return new RecruitmentWorkTypeBean(source);
        }

        @Override
        public RecruitmentWorkTypeBean[] newArray(int size) {
            return new RecruitmentWorkTypeBean[size];
        }
    };
}
