/*
 * Wraps a single type string as a Parcelable; TrainingDataBean keeps a list of these in its types
 * field.
 */
package com.prirara.mechanical.bean.job;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Server data: training data type.
 */
public class TrainingDataTypeBean implements Parcelable {
    private String type;

    public TrainingDataTypeBean() {
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The one string is the whole parcel; a null type is written and read back as null.
        dest.writeString(this.type);
    }

    protected TrainingDataTypeBean(Parcel in) {
        this.type = in.readString();
    }

    /**
     * TrainingDataBean's readList looks this up by name through the class loader to rebuild each
     * element of its types list.
     */
    public static final Creator<TrainingDataTypeBean> CREATOR = new Creator<TrainingDataTypeBean>() {
        @Override
        public TrainingDataTypeBean createFromParcel(Parcel source) {
            return new TrainingDataTypeBean(source);
        }

        @Override
        public TrainingDataTypeBean[] newArray(int size) {
            return new TrainingDataTypeBean[size];
        }
    };
}
