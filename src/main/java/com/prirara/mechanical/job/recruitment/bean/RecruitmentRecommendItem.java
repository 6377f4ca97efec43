/*
 * A Parcelable with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so passing one through an Intent or Bundle gives back a new, empty instance. CREATOR
 * supplies both single items and arrays.
 */
package com.prirara.mechanical.job.recruitment.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: a recommended recruitment shown under a recruitment detail.
 */
public class RecruitmentRecommendItem implements Parcelable {
    public RecruitmentRecommendItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected RecruitmentRecommendItem(Parcel in) {
    }

    public static final Creator<RecruitmentRecommendItem> CREATOR = new Creator<RecruitmentRecommendItem>() {
        @Override
        public RecruitmentRecommendItem createFromParcel(Parcel source) {
            return new RecruitmentRecommendItem(source);
        }

        @Override
        public RecruitmentRecommendItem[] newArray(int size) {
            return new RecruitmentRecommendItem[size];
        }
    };
}
