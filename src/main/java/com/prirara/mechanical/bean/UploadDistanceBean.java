/*
 * Distance filter option with a numeric distance and a display name. The name serves as its text
 * form and as both filter labels, assemblyData sends the distance as a request parameter, and the
 * object can be carried through a Parcel.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.AssemblyData;
import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;

public class UploadDistanceBean implements Parcelable, AssemblyData, IFilterData, IListFilterData {
    private int distance;
    private String name;

    /**
     * The only public constructor requires both values; there is no no-arg constructor.
     */
    public UploadDistanceBean(int distance, String name) {
        this.distance = distance;
        this.name = name;
    }

    /**
     * Reads distance then name, the order writeToParcel writes them.
     */
    protected UploadDistanceBean(Parcel in) {
        distance = in.readInt();
        name = in.readString();
    }

    public static final Creator<UploadDistanceBean> CREATOR = new Creator<UploadDistanceBean>() {
        @Override
        public UploadDistanceBean createFromParcel(Parcel in) {
            return new UploadDistanceBean(in);
        }

        @Override
        public UploadDistanceBean[] newArray(int size) {
            return new UploadDistanceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(distance);
        dest.writeString(name);
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public ApiParams assemblyData() {
        // Unlike PublishWorkTypeBean, which skips non-positive ids, distance is always sent:
        // distance 0 gives distance=0.
        ApiParams apiParams = new ApiParams();
        apiParams.put("distance", distance);
        return apiParams;
    }

    @Override
    public String getFilterTagName() {
        return name;
    }

    @Override
    public String getFilterName() {
        return name;
    }

    @Override
    public int getFilterTagType() {
        // Returns a fixed tag type of 0, the same value the other filter beans here return.
        return 0;
    }
}
