/*
 * Response holder for a company list page: a company id, a paged CompanyItem list, a top status
 * code and a list of distance-range dictionary entries, each with a plain getter and setter.
 */
package com.prirara.mechanical.activity.company.bean;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;

import com.prirara.mechanical.bean.PageInfoBean;

import java.util.List;

public class CompanyListData {

    public static final int TOP_PENDING = 0;
    public static final int TOP_PASS = 1;
    public static final int TOP_NONE = 2;

    /**
     * Boxed Long, so it stays null when absent rather than reading 0.
     */
    private Long memberCompanyId;

    private PageInfoBean<CompanyItem> memberCompanyList;

    /**
     * A plain int, so an unset status reads 0, the same value as TOP_PENDING.
     */
    private int topStatus;
    private List<DictionaryBean> distanceRange;

    public Long getMemberCompanyId() {
        return memberCompanyId;
    }

    public void setMemberCompanyId(Long memberCompanyId) {
        this.memberCompanyId = memberCompanyId;
    }

    public PageInfoBean<CompanyItem> getMemberCompanyList() {
        return memberCompanyList;
    }

    public void setMemberCompanyList(PageInfoBean<CompanyItem> memberCompanyList) {
        this.memberCompanyList = memberCompanyList;
    }

    public int getTopStatus() {
        return topStatus;
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
    }

    public List<DictionaryBean> getDistanceRange() {
        return distanceRange;
    }

    public void setDistanceRange(List<DictionaryBean> distanceRange) {
        this.distanceRange = distanceRange;
    }

}
