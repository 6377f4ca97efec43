/*
 * Carries one maintenance query result, a page of records plus a QueryDTO, through Android
 * Parcels. The CREATOR rebuilds it with the protected constructor, which must read the fields in
 * the same order writeToParcel writes them.
 */
package com.prirara.mechanical.bean.maintenance;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

public class MaintenanceDataRes implements Parcelable {
    private MaintenancePageInfoBean pageInfo;
    private QueryDTO queryDTO;

    /**
     * Reads pageInfo before queryDTO to match writeToParcel. Either one comes back null if null
     * was written.
     */
    protected MaintenanceDataRes(Parcel in) {
        pageInfo = in.readParcelable(MaintenancePageInfoBean.class.getClassLoader());
        queryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(pageInfo, i);
        parcel.writeParcelable(queryDTO, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaintenanceDataRes> CREATOR = new Creator<MaintenanceDataRes>() {
        @Override
        public MaintenanceDataRes createFromParcel(Parcel in) {
            return new MaintenanceDataRes(in);
        }

        @Override
        public MaintenanceDataRes[] newArray(int size) {
            return new MaintenanceDataRes[size];
        }
    };

    /**
     * Never returns null. A missing page yields a fresh empty page on each call, so anything added
     * to that page is not kept here.
     */
    public MaintenancePageInfoBean getPageInfo() {
        return pageInfo == null ? new MaintenancePageInfoBean() : pageInfo;
    }

    public void setPageInfo(MaintenancePageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public QueryDTO getQueryDTO() {
        return queryDTO;
    }

    public void setQueryDTO(QueryDTO queryDTO) {
        this.queryDTO = queryDTO;
    }
}
