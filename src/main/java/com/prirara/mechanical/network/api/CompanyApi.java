/*
 * Retrofit service for the company endpoints: reading the member's company and its admission info,
 * submitting or updating verification, and listing a member's businesses. Each call returns a
 * Flowable of NetResponse, which a subscriber such as NetSubscriber can unwrap. The POST calls
 * send ApiParams as the request body together with a caller-supplied sign header.
 */
package com.prirara.mechanical.network.api;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.company.bean.Company;
import com.prirara.mechanical.activity.company.bean.CompanyAuth;
import com.prirara.mechanical.activity.company.bean.CompanyBusiness;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CompanyApi {

    @GET("/memberVerifyCompany/myCompany")
    Flowable<NetResponse<Company>> myCompany();
    
    @POST("/memberVerifyCompany/admission")
    Flowable<NetResponse<String>> verifyCompany(@Body ApiParams params, @Header("sign") String sign);
    
    @POST("/memberVerifyCompany/updateCompany")
    Flowable<NetResponse<String>> updateCompany(@Body ApiParams params, @Header("sign") String sign);

    @GET("/memberVerifyCompany/admissionInfo")
    Flowable<NetResponse<CompanyAuth>> companyInfo();
    
    @GET("/memberVerifyCompany/companyBusiness")
    Flowable<NetResponse<List<CompanyBusiness>>> companyBusiness(@Query("memberId") long memberId, @Header("sign") String sign);
    
}
