/*
 * Bundles a result page of goods-seeks-car listings with the query used to fetch it, as a
 * Parcelable. getPageInfo never returns null, but the query getter can. Only the Parcel
 * constructor is declared, so there is no public way to build an instance directly.
 */
package com.prirara.mechanical.bean.cargoods;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

public class GoodsFindCarDataRes implements Parcelable {
    private GoodsFindCarPageInfoBean pageInfo;
    /**
     * 接口用的查询参数
     */
    private QueryDTO goodsFindCarQueryDTO;

    /**
     * Reads the page and then the query, in the same order writeToParcel writes them.
     */
    protected GoodsFindCarDataRes(Parcel in) {
        this.pageInfo = in.readParcelable(GoodsFindCarPageInfoBean.class.getClassLoader());
        this.goodsFindCarQueryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeParcelable(this.goodsFindCarQueryDTO, flags);
    }

    public GoodsFindCarPageInfoBean getPageInfo() {
        // A null page yields a new, unstored empty page, so edits made to it are lost.
        return pageInfo != null ? pageInfo : new GoodsFindCarPageInfoBean();
    }

    public void setPageInfo(GoodsFindCarPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public QueryDTO getGoodsFindCarQueryDTO() {
        // No fallback here, so callers must check for null before using the query.
        return goodsFindCarQueryDTO;
    }

    public void setGoodsFindCarQueryDTO(QueryDTO goodsFindCarQueryDTO) {
        this.goodsFindCarQueryDTO = goodsFindCarQueryDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsFindCarDataRes> CREATOR = new Creator<GoodsFindCarDataRes>() {
        @Override
        public GoodsFindCarDataRes createFromParcel(Parcel in) {
            return new GoodsFindCarDataRes(in);
        }

        @Override
        public GoodsFindCarDataRes[] newArray(int size) {
            return new GoodsFindCarDataRes[size];
        }
    };
}
