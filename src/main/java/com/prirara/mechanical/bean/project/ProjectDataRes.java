/*
 * Wraps a page of project records and a QueryDTO so the pair can be passed in a Parcel.
 * writeToParcel and the protected constructor handle pageInfo and then queryDTO, in that fixed
 * order.
 */
package com.prirara.mechanical.bean.project;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

import com.prirara.mechanical.bean.job.TrainingPageInfoBean;

public class ProjectDataRes implements Parcelable {
    private ProjectPageInfoBean pageInfo;
    private QueryDTO queryDTO;

    /**
     * Fields carry no names in the Parcel, so reading them in any order other than the one
     * writeToParcel uses would mix them up.
     */
    protected ProjectDataRes(Parcel in) {
        pageInfo = in.readParcelable(TrainingPageInfoBean.class.getClassLoader());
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

    public static final Creator<ProjectDataRes> CREATOR = new Creator<ProjectDataRes>() {
        @Override
        public ProjectDataRes createFromParcel(Parcel in) {
            return new ProjectDataRes(in);
        }

        @Override
        public ProjectDataRes[] newArray(int size) {
            return new ProjectDataRes[size];
        }
    };

    /**
     * Returns a fresh empty ProjectPageInfoBean when pageInfo is null. Callers can then read its
     * list and total without a null check.
     */
    public ProjectPageInfoBean getPageInfo() {
        return pageInfo == null ? new ProjectPageInfoBean() : pageInfo;
    }

    public void setPageInfo(ProjectPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public QueryDTO getQueryDTO() {
        return queryDTO;
    }

    public void setQueryDTO(QueryDTO queryDTO) {
        this.queryDTO = queryDTO;
    }
}
