/*
 * Describes the recruitment HTTP endpoints for Retrofit. Every method returns an RxJava Flowable
 * of NetResponse wrapping the typed body, and every method takes a sign header value that the
 * caller computes. Body-based calls send an ApiParams or a RecruitmentTopDTO as the request body,
 * while id-based calls pass the id as the query parameter id. Nothing here builds the sign;
 * RecruitmentRepository derives it from the same data that is sent.
 */
package com.prirara.mechanical.job.recruitment.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.top.bean.RecruitmentTopDTO;
import com.prirara.mechanical.activity.top.bean.RecruitmentTopDetail;
import com.prirara.mechanical.job.recruitment.bean.DescAnalysis;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentDetail;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentEditDetail;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItemPageInfo;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Two of the POST methods, queryPhoneById and findRecruitmentEditDetail, send no body: their only
 * data is the id query parameter, so a caller signs that id alone.
 */
public interface RecruitmentApi {

    /**
     * 保存（新增或编辑）
     */
    @POST("/member/recruitment/saveRecruitment")
    Flowable<NetResponse<Long>> saveRecruitment(@Body ApiParams apiParams, @Header("sign") String sign);

    /**
     * 招工列表
     */
    @POST("/member/recruitment/queryRecruitmentList")
    Flowable<NetResponse<RecruitmentItemPageInfo>> findList(@Body ApiParams apiParams, @Header("sign") String sign);

    /**
     * 个人名片：招工列表
     */
    @POST("/member/recruitment/queryCardRecruitmentList")
    Flowable<NetResponse<RecruitmentItemPageInfo>> findPersonRecruitmentList(@Body ApiParams apiParams, @Header("sign") String sign);

    /**
     * 招工详情
     */
    @GET("/member/recruitment/queryRecruitmentDetailsById")
    Flowable<NetResponse<RecruitmentDetail>> findRecruitmentDetail(@Query("id") long id, @Header("sign") String sign);

    /**
     * 查询招工电话
     */
    @POST("/member/recruitment/queryPhoneById")
    Flowable<NetResponse<String>> queryPhoneById(@Query("id") long id, @Header("sign") String sign);


    /**
     * 根据id查询招工（编辑）
     */
    @POST("/member/recruitment/queryRecruitmentById")
    Flowable<NetResponse<RecruitmentEditDetail>> findRecruitmentEditDetail(@Query("id") long id, @Header("sign") String sign);

    /**
     * 招工描述解析
     */
    @POST("/member/recruitment/analysis")
    Flowable<NetResponse<DescAnalysis>> descAnalysis(@Body ApiParams apiParams, @Header("sign") String sign);


    /**
     * 置顶详情
     */
    @GET("/member/recruitment/top/detail")
    Flowable<NetResponse<RecruitmentTopDetail>> topDetail(@Query("id") long recruitmentId, @Header("sign") String sign);

    /**
     * 获取置顶消耗积分
     */

    @POST("/member/recruitment/top/score")
    Flowable<NetResponse<Integer>> getConsumePoints(@Body ApiParams apiParams, @Header("sign") String sign);

    /**
     * 置顶
     */
    @POST("/member/recruitment/top")
    Flowable<NetResponse<String>> top(@Body RecruitmentTopDTO topDTO, @Header("sign") String sign);

    /**
     * Posts the same kind of ApiParams body as saveRecruitment, signed the same way, and its
     * response body is typed as String.
     */
    @POST("/member/recruitment/verifyReleaseParam")
    Flowable<NetResponse<String>> verifyRelease(@Body ApiParams apiParams, @Header("sign") String sign);
}
