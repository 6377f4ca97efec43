/*
 * Parcelable pair of minimum and maximum values for a work-experience filter, passed between
 * components through a Parcel.
 */
package cn.renravex.machanical.libcommon.widget.filter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 工作经验（年）筛选的取值范围
 */
public class WorkExperienceFilterBean implements Parcelable {

    /**
     * Only the Parcel constructor assigns these fields, so a bean made with the no-argument
     * constructor holds 0 for both.
     */
    private long minValue;
    private long maxValue;

    public WorkExperienceFilterBean() {
    }

    public long getMinValue() {
        return minValue;
    }

    public long getMaxValue() {
        return maxValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values are written as longs, min before max, and the Parcel constructor must read
        // them in that same order.
        dest.writeLong(minValue);
        dest.writeLong(maxValue);
    }

    protected WorkExperienceFilterBean(Parcel in) {
        minValue = in.readLong();
        maxValue = in.readLong();
    }

    /**
     * Android calls this CREATOR to rebuild the bean from a Parcel through the protected
     * constructor.
     */
    public static final Creator<WorkExperienceFilterBean> CREATOR = new Creator<WorkExperienceFilterBean>() {
        @Override
        public WorkExperienceFilterBean createFromParcel(Parcel in) {
            return new WorkExperienceFilterBean(in);
        }

        @Override
        public WorkExperienceFilterBean[] newArray(int size) {
            return new WorkExperienceFilterBean[size];
        }
    };
}
