package com.prirara.mechanical.job.company.data;

import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.job.company.bean.CompanyCard;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 企业招聘名片接口；名片下的招工列表走 RecruitmentApi 的名片招工列表
 */
public interface CompanyCardApi {

    /**
     * 企业名片
     */
    @GET("/member/company/queryCompanyCard")
    Flowable<NetResponse<CompanyCard>> queryCard(@Query("memberId") long memberId, @Header("sign") String sign);
}
