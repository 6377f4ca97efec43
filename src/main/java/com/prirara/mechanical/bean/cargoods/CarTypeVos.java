/*
 * Simple car-type record, an id and a display name, that can be passed as a Parcelable. The id is
 * written before the name, and the Parcel constructor reads them back in that same order.
 */
package com.prirara.mechanical.bean.cargoods;

import android.os.Parcel;
import android.os.Parcelable;

public class CarTypeVos implements Parcelable {
    /**
     * Kept as a long, so it is written and read with writeLong and readLong, not writeInt.
     */
    private long carTypeId;

    private String carTypeName;

    public CarTypeVos() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.carTypeId);
        dest.writeString(this.carTypeName);
    }

    protected CarTypeVos(Parcel in) {
        this.carTypeId = in.readLong();
        this.carTypeName = in.readString();
    }

    public static final Creator<CarTypeVos> CREATOR = new Creator<CarTypeVos>() {
        @Override
        public CarTypeVos createFromParcel(Parcel source) {
            return new CarTypeVos(source);
        }

        @Override
        public CarTypeVos[] newArray(int size) {
            return new CarTypeVos[size];
        }
    };

    public long getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(long carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }
}
