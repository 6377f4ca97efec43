/*
 * Carries one page of job-seeking results, the query, and the salary, work-experience and age
 * filter options, and moves them through a Parcel. The constructor and writeToParcel handle the
 * same five fields in the same order. The two filter lists use the untyped list format, which tags
 * each element with its class, so reading passes the filter bean class loaders. The page, query
 * and age go through writeParcelable and readParcelable.
 */
package com.prirara.mechanical.bean.job;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.widget.filter.bean.AgeFilterBean;
import cn.renravex.machanical.libcommon.widget.filter.bean.SalaryStandardFilterBean;
import cn.renravex.machanical.libcommon.widget.filter.bean.WorkExperienceFilterBean;

import java.util.ArrayList;
import java.util.List;

public class HuntJobDataRes implements Parcelable {

    private HuntJobPageInfoBean pageInfo;
    private QueryDTO queryDTO;
    private List<SalaryStandardFilterBean> salaryMeasurements;
    private List<WorkExperienceFilterBean> works;
    private AgeFilterBean manAge;

    protected HuntJobDataRes(Parcel in) {
        pageInfo = in.readParcelable(HuntJobPageInfoBean.class.getClassLoader());
        queryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
        salaryMeasurements = new ArrayList<>();
        // readList appends into the list it is given, which is why a new ArrayList is created
        // first. A list written as null comes back here as an empty list, not null.
        in.readList(salaryMeasurements, SalaryStandardFilterBean.class.getClassLoader());
        works = new ArrayList<>();
        in.readList(works, WorkExperienceFilterBean.class.getClassLoader());
        manAge = in.readParcelable(AgeFilterBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(queryDTO, flags);
        // writeList writes each element as a tagged value, so every element must be a type a
        // Parcel can write by itself, such as a Parcelable.
        dest.writeList(salaryMeasurements);
        dest.writeList(works);
        dest.writeParcelable(manAge, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HuntJobDataRes> CREATOR = new Creator<HuntJobDataRes>() {
        @Override
        public HuntJobDataRes createFromParcel(Parcel in) {
            return new HuntJobDataRes(in);
        }

        @Override
        public HuntJobDataRes[] newArray(int size) {
            return new HuntJobDataRes[size];
        }
    };

    public HuntJobPageInfoBean getPageInfo() {
        // Returns a new empty page when none is set, so callers need no null check. Changes to
        // that page are kept only if passed to setPageInfo.
        return pageInfo == null ? new HuntJobPageInfoBean() : pageInfo;
    }

    public void setPageInfo(HuntJobPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public QueryDTO getQueryDTO() {
        return queryDTO;
    }

    public void setQueryDTO(QueryDTO queryDTO) {
        this.queryDTO = queryDTO;
    }

    public List<SalaryStandardFilterBean> getSalaryMeasurements() {
        // Unlike getPageInfo, the filter getters return the field itself, which is null if a
        // setter was given null.
        return salaryMeasurements;
    }

    public void setSalaryMeasurements(List<SalaryStandardFilterBean> salaryMeasurements) {
        this.salaryMeasurements = salaryMeasurements;
    }

    public List<WorkExperienceFilterBean> getWorks() {
        return works;
    }

    public void setWorks(List<WorkExperienceFilterBean> works) {
        this.works = works;
    }

    public AgeFilterBean getManAge() {
        return manAge;
    }

    public void setManAge(AgeFilterBean manAge) {
        this.manAge = manAge;
    }

}
