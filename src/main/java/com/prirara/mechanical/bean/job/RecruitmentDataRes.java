/*
 * Holds one page of recruitment entries, a salary dictionary list, the query, and salary,
 * settlement and work-experience filter options, and moves them through a Parcel. Six fields go
 * out and come back in one fixed order: page, salary list, query, then the three filter lists.
 * Adding a field means changing both methods at the same position. The public no-argument
 * constructor lets callers start empty and fill in values with the setters.
 */
package com.prirara.mechanical.bean.job;

import android.os.Parcel;
import android.os.Parcelable;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.machanical.libcommon.widget.filter.bean.ClearingFormFilterBean;
import cn.renravex.machanical.libcommon.widget.filter.bean.SalaryStandardFilterBean;
import cn.renravex.machanical.libcommon.widget.filter.bean.WorkExperienceFilterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 招工信息
 */
public class RecruitmentDataRes implements Parcelable {

    private RecruitmentPageInfoBean pageInfo;
    private List<DictionaryBean> salaryList;
    private QueryDTO queryDTO;

    private List<SalaryStandardFilterBean> salaryMeasurements;

    private List<ClearingFormFilterBean> settleAccountss;

    private List<WorkExperienceFilterBean> works;

    public RecruitmentDataRes() {

    }

    protected RecruitmentDataRes(Parcel in) {
        pageInfo = in.readParcelable(RecruitmentPageInfoBean.class.getClassLoader());
        // salaryList is read with DictionaryBean.CREATOR to match writeTypedList. readList would
        // misread the stream here because no class names were written.
        salaryList = in.createTypedArrayList(DictionaryBean.CREATOR);
        queryDTO = in.readParcelable(QueryDTO.class.getClassLoader());
        salaryMeasurements = new ArrayList<>();
        // readList fills the list passed in, so each filter list is created first. A filter list
        // written as null arrives as an empty list.
        in.readList(salaryMeasurements, SalaryStandardFilterBean.class.getClassLoader());
        settleAccountss = new ArrayList<>();
        in.readList(settleAccountss, ClearingFormFilterBean.class.getClassLoader());
        works = new ArrayList<>();
        in.readList(works, WorkExperienceFilterBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pageInfo, flags);
        // A null salaryList is written as a marker and reads back as null. getSalaryList then
        // hides that by returning an empty list.
        dest.writeTypedList(salaryList);
        dest.writeParcelable(queryDTO, flags);
        dest.writeList(salaryMeasurements);
        dest.writeList(settleAccountss);
        dest.writeList(works);
    }

    public static final Creator<RecruitmentDataRes> CREATOR = new Creator<RecruitmentDataRes>() {
        @Override
        public RecruitmentDataRes createFromParcel(Parcel source) {
            return new RecruitmentDataRes(source);
        }

        @Override
        public RecruitmentDataRes[] newArray(int size) {
            return new RecruitmentDataRes[size];
        }
    };

    public RecruitmentPageInfoBean getPageInfo() {
        // A null page gives a new empty RecruitmentPageInfoBean that is not stored, so changes
        // need setPageInfo to be kept.
        return pageInfo == null ? new RecruitmentPageInfoBean() : pageInfo;
    }

    public void setPageInfo(RecruitmentPageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<DictionaryBean> getSalaryList() {
        // A null salaryList returns a new empty list that is not stored, so adding to it does not
        // change this object.
        return salaryList == null ? new ArrayList<>() : salaryList;
    }

    public void setSalaryList(List<DictionaryBean> salaryList) {
        this.salaryList = salaryList;
    }

    public QueryDTO getQueryDTO() {
        return queryDTO;
    }

    public void setQueryDTO(QueryDTO queryDTO) {
        this.queryDTO = queryDTO;
    }

    public List<SalaryStandardFilterBean> getSalaryMeasurements() {
        // The filter list getters return the field itself, which is null only if a setter was
        // given null.
        return salaryMeasurements;
    }

    public void setSalaryMeasurements(List<SalaryStandardFilterBean> salaryMeasurements) {
        this.salaryMeasurements = salaryMeasurements;
    }

    public List<ClearingFormFilterBean> getSettleAccountss() {
        return settleAccountss;
    }

    public void setSettleAccountss(List<ClearingFormFilterBean> settleAccountss) {
        this.settleAccountss = settleAccountss;
    }

    public List<WorkExperienceFilterBean> getWorks() {
        return works;
    }

    public void setWorks(List<WorkExperienceFilterBean> works) {
        this.works = works;
    }

}
