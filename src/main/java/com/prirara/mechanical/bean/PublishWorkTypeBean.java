/*
 * Work type choice for publishing, with an id, a display name and a quantity. The same name serves
 * as its text form and as both filter labels. assemblyData turns the id into request parameters,
 * and the object can also be carried through a Parcel.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.AssemblyData;
import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;

/**
 * 发布工种
 *
 */
public class PublishWorkTypeBean implements Parcelable, AssemblyData, IFilterData, IListFilterData {
    /**
     * Defaults to 1 under both public constructors; only the Parcel constructor replaces it with
     * the written value.
     */
    private int quantity = 1;
    private int workTypeId;
    private String name;

    public PublishWorkTypeBean() {
    }

    public PublishWorkTypeBean(int workTypeId, String name) {
        this.workTypeId = workTypeId;
        this.name = name;
    }

    /**
     * Field order here must match writeToParcel: quantity, workTypeId, name.
     */
    protected PublishWorkTypeBean(Parcel in) {
        quantity = in.readInt();
        workTypeId = in.readInt();
        name = in.readString();
    }

    public static final Creator<PublishWorkTypeBean> CREATOR = new Creator<PublishWorkTypeBean>() {
        @Override
        public PublishWorkTypeBean createFromParcel(Parcel in) {
            return new PublishWorkTypeBean(in);
        }

        @Override
        public PublishWorkTypeBean[] newArray(int size) {
            return new PublishWorkTypeBean[size];
        }
    };

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getWorkTypeId() {
        return workTypeId;
    }

    public void setWorkTypeId(int workTypeId) {
        this.workTypeId = workTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(quantity);
        parcel.writeInt(workTypeId);
        parcel.writeString(name);
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public ApiParams assemblyData() {
        // Only a positive id is sent: workTypeId 5 gives workTypeId=5, while 0 or a negative id
        // returns empty parameters. Quantity and name are never included.
        ApiParams apiParams = new ApiParams();
        if (workTypeId > 0) {
            apiParams.put("workTypeId", workTypeId);
        }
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
        return 0;
    }
}
