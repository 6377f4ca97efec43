/*
 * Parcelable pair of minimum and maximum values for an age filter, passed between components
 * through a Parcel.
 */
package cn.renravex.machanical.libcommon.widget.filter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 年龄筛选的取值范围
 */
public class AgeFilterBean implements Parcelable {

    /**
     * Outside the Parcel constructor the shown code never assigns these, so a bean made with the
     * no-argument constructor holds 0 for both.
     */
    private long minValue;
    private long maxValue;

    public AgeFilterBean() {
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
        // The write order, min then max, must match the read order in the Parcel constructor, or
        // the two values swap.
        dest.writeLong(minValue);
        dest.writeLong(maxValue);
    }

    protected AgeFilterBean(Parcel in) {
        minValue = in.readLong();
        maxValue = in.readLong();
    }

    /**
     * Android calls this CREATOR to rebuild the bean from a Parcel through the protected
     * constructor.
     */
    public static final Creator<AgeFilterBean> CREATOR = new Creator<AgeFilterBean>() {
        @Override
        public AgeFilterBean createFromParcel(Parcel in) {
            return new AgeFilterBean(in);
        }

        @Override
        public AgeFilterBean[] newArray(int size) {
            return new AgeFilterBean[size];
        }
    };
}
