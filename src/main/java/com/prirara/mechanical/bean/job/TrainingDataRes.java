/*
 * Holds one page of training entries and the query behind it, and moves both through a Parcel. The
 * Parcel constructor reads the page first and then the query, in the same order writeToParcel
 * writes them. The class has no public constructor, so instances come only from CREATOR.
 */
package com.prirara.mechanical.bean.job;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

public class TrainingDataRes implements Parcelable {

    private TrainingPageInfoBean pageInfo;
    private QueryDTO queryDTO;

    /**
     * The read order must mirror writeToParcel. Swapping the two reads would hand each field the
     * other's data.
     */
    protected TrainingDataRes(Parcel in) {
        pageInfo = in.readParcelable(TrainingPageInfoBean.class.getClassLoader());
        queryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(queryDTO, flags);
    }

    public static final Creator<TrainingDataRes> CREATOR = new Creator<TrainingDataRes>() {
        @Override
        public TrainingDataRes createFromParcel(Parcel in) {
            return new TrainingDataRes(in);
        }

        @Override
        public TrainingDataRes[] newArray(int size) {
            return new TrainingDataRes[size];
        }
    };

    public TrainingPageInfoBean getPageInfo() {
        // A missing page gives a new empty bean that is not stored, so edits to it are lost unless
        // passed to setPageInfo.
        return pageInfo == null ? new TrainingPageInfoBean() : pageInfo;
    }

    public QueryDTO getQueryDTO() {
        return queryDTO;
    }

    public void setQueryDTO(QueryDTO queryDTO) {
        this.queryDTO = queryDTO;
    }

    public void setPageInfo(TrainingPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

}
