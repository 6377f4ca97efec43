/*
 * Parcelable settlement-method filter option holding an integer id and a display name.
 */
package cn.renravex.machanical.libcommon.widget.filter.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 结算方式筛选项
 */
public class ClearingFormFilterBean implements Parcelable {

    private int id;
    /**
     * Only the Parcel constructor assigns these fields, so the no-argument constructor leaves id
     * at 0 and name null.
     */
    private String name;

    public ClearingFormFilterBean() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written id then name, and the Parcel constructor reads them in the same
        // order. A null name is written and read back as null.
        dest.writeInt(id);
        dest.writeString(name);
    }

    protected ClearingFormFilterBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    /**
     * Android calls this CREATOR to rebuild the option from a Parcel through the protected
     * constructor.
     */
    public static final Creator<ClearingFormFilterBean> CREATOR = new Creator<ClearingFormFilterBean>() {
        @Override
        public ClearingFormFilterBean createFromParcel(Parcel in) {
            return new ClearingFormFilterBean(in);
        }

        @Override
        public ClearingFormFilterBean[] newArray(int size) {
            return new ClearingFormFilterBean[size];
        }
    };
}
