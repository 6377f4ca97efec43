/*
 * Holds one page of consumable entries and the query that produced it, and moves both through an
 * Android Parcel. The Parcel constructor reads the two fields in the order writeToParcel writes
 * them. CREATOR is how the platform rebuilds an instance.
 */
package com.prirara.mechanical.bean.consumable;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

public class ConsumableDataRes implements Parcelable {

    private ConsumablePageInfoBean pageInfo;
    private QueryDTO queryDTO;

    /**
     * This is the only constructor. It must read pageInfo before queryDTO to match writeToParcel;
     * otherwise each read would consume the other field's bytes.
     */
    protected ConsumableDataRes(Parcel in) {
        pageInfo = in.readParcelable(ConsumablePageInfoBean.class.getClassLoader());
        queryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(queryDTO, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConsumableDataRes> CREATOR = new Creator<ConsumableDataRes>() {
        @Override
        public ConsumableDataRes createFromParcel(Parcel in) {
            return new ConsumableDataRes(in);
        }

        @Override
        public ConsumableDataRes[] newArray(int size) {
            return new ConsumableDataRes[size];
        }
    };

    public ConsumablePageInfoBean getPageInfo() {
        // A null pageInfo yields a new empty page that is not stored, so edits to it are lost
        // unless passed to setPageInfo.
        return pageInfo == null ? new ConsumablePageInfoBean() : pageInfo;
    }

    public void setPageInfo(ConsumablePageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public QueryDTO getQueryDTO() {
        return queryDTO;
    }

    public void setQueryDTO(QueryDTO queryDTO) {
        this.queryDTO = queryDTO;
    }
}
