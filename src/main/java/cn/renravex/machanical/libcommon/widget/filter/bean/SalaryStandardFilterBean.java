/*
 * Parcelable salary filter that pairs a pay unit's id and name with a minimum and maximum amount.
 */
package cn.renravex.machanical.libcommon.widget.filter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 薪资筛选：计薪单位（id、名称）及其金额范围
 */
public class SalaryStandardFilterBean implements Parcelable {

    private int id;
    private String name;
    /**
     * None of the four fields has a setter, so outside the Parcel constructor they keep their
     * defaults: 0 for the numbers and null for name.
     */
    private long minValue;
    private long maxValue;

    public SalaryStandardFilterBean() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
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
        // Field order is id, name, min, max, and the Parcel constructor must read them in exactly
        // this order. A swapped read would interpret the bytes of one field as another type, and
        // each later value would come out wrong.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeLong(minValue);
        dest.writeLong(maxValue);
    }

    protected SalaryStandardFilterBean(Parcel in) {
        id = in.readInt();
        // A null name survives the round trip as null.
        name = in.readString();
        minValue = in.readLong();
        maxValue = in.readLong();
    }

    /**
     * Android calls this CREATOR to rebuild the bean from a Parcel through the protected
     * constructor.
     */
    public static final Creator<SalaryStandardFilterBean> CREATOR = new Creator<SalaryStandardFilterBean>() {
        @Override
        public SalaryStandardFilterBean createFromParcel(Parcel in) {
            return new SalaryStandardFilterBean(in);
        }

        @Override
        public SalaryStandardFilterBean[] newArray(int size) {
            return new SalaryStandardFilterBean[size];
        }
    };
}
