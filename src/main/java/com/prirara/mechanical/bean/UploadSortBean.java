/*
 * Sort option with an order value, a sort value and a display name. The name is its text form and
 * filter label, assemblyData nests order and sort into one JSON object, and the Parcel pair
 * carries the three strings.
 */
package com.prirara.mechanical.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.AssemblyData;
import cn.renravex.machanical.libcommon.bean.FilterDropDownBaseBean;
import cn.renravex.machanical.libcommon.bean.IFilterData;
import cn.renravex.machanical.libcommon.interf.IListFilterData;
import cn.renravex.machanical.libcommon.network.ApiParams;

import com.alibaba.fastjson.JSONObject;

/**
 * 排序条件
 *
 */
public class UploadSortBean extends FilterDropDownBaseBean implements Parcelable, AssemblyData, IFilterData, IListFilterData {
    private String order;
    private String sort;
    private String name;

    /**
     * The only constructor takes three arguments: order first, then sort, then name.
     */
    public UploadSortBean(String order, String sort, String name) {
        this.order = order;
        this.sort = sort;
        this.name = name;
    }

    /**
     * Reads only the three fields declared here, in writeToParcel order; nothing from
     * FilterDropDownBaseBean is written or read by this pair.
     */
    protected UploadSortBean(Parcel in) {
        order = in.readString();
        sort = in.readString();
        name = in.readString();
    }

    public static final Creator<UploadSortBean> CREATOR = new Creator<UploadSortBean>() {
        @Override
        public UploadSortBean createFromParcel(Parcel in) {
            return new UploadSortBean(in);
        }

        @Override
        public UploadSortBean[] newArray(int size) {
            return new UploadSortBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order);
        dest.writeString(sort);
        dest.writeString(name);
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns name, which is null if the constructor received null.
        return name;
    }

    @Override
    public ApiParams assemblyData() {
        ApiParams apiParams = new ApiParams();
        // Example: order "x" and sort "y" give orderBy = {"order":"x","sort":"y"}, one nested
        // object rather than two flat keys.
        JSONObject orderByJson = new JSONObject();
        orderByJson.fluentPut("order", order)
                .fluentPut("sort", sort);
        apiParams.put("orderBy", orderByJson);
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
