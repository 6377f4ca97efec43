/*
 * Declares the Retrofit endpoints for browsing and managing job-hunting entries, each returning an
 * RxJava Flowable of a NetResponse wrapper. POST methods send an ApiParams or DTO as the JSON
 * body, and GET methods pass the id as a query parameter. Most methods also take a "sign" header,
 * which the caller computes from the same values it sends. Two methods, delete and findjobCard,
 * send no parameters and no sign header. Paths are resolved by the Retrofit instance that
 * FindJobDataRepository builds.
 */
package com.prirara.mechanical.job.findjob.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.top.bean.FindjobTopDTO;
import com.prirara.mechanical.activity.top.bean.FindjobTopDetail;
import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.job.findjob.bean.FindJobDetail;
import com.prirara.mechanical.job.findjob.bean.FindJobListData;
import com.prirara.mechanical.job.findjob.bean.FindJobPageInfo;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FindJobDataApi {

    /**
     * Paths start with "/", so Retrofit resolves them against the host root of the base URL rather
     * than appending them to its path.
     */
    String JOB_HUNTING_LIST_NEW = "/member/newJobHunting/queryJobHuntingList";
    String JOB_HUNTING_DETAIL_BY_ID_NEW = "/member/newJobHunting/queryJobHuntingNewDetailsById";// 找活详情
    String JOB_HUNTING_INVITED_LIST = "/jobHunting/queryJobHuntingInvitedList";// 已被邀请记录
    String QUERY_PHONE_BY_ID = "/member/newJobHunting/queryPhoneById";// 详情-查看电话
    String JOB_HUNTING_CARD_REFRESH = "/member/newJobHunting/detail/Refresh";// 找活详情-刷新找活
    String JOB_HUNTING_TOP_DETAIL = "/member/newJobHunting/top/detail";// 找活置顶-详情
    String JOB_HUNTING_TOP = "/member/newJobHunting/jobHuntingTop";// 找活置顶-操作
    String JOB_HUNTING_DELETE = "/member/newJobHunting/delete";// 找活-删除
    String JOB_HUNTING_CARD_DETAIL = "/member/newJobHunting/card";//找活卡片-编辑
    String FIND_JOB_CONSUME_POINTS = "/member/newJobHunting/top/score";// 找活置顶-扣除积分


    /**
     * The sign header must be computed from the same ApiParams object that is sent as the body,
     * after every field has been put into it.
     */
    @POST(JOB_HUNTING_LIST_NEW)
    Flowable<NetResponse<FindJobListData>> getJobHuntingListNew(
            @Body ApiParams params,
            @Header("sign") String sign
    );

    /**
     * Only the id travels in the request; the caller computes the sign from a separate ApiParams
     * that holds the same id under the same key.
     */
    @GET(JOB_HUNTING_DETAIL_BY_ID_NEW)
    Flowable<NetResponse<FindJobDetail>> getJobHuntingDetail(
            @Query("id") long id,
            @Header("sign") String sign
    );

    @POST(JOB_HUNTING_INVITED_LIST)
    Flowable<NetResponse<FindJobPageInfo>> getJobHuntingInvitedList(
            @Body ApiParams params,
            @Header("sign") String sign
    );

    /**
     * This is a POST, but the id still goes in the query string and no body is sent.
     */
    @POST(QUERY_PHONE_BY_ID)
    Flowable<NetResponse<String>> queryPhoneById(
            @Query("id") long id,
            @Header("sign") String sign
    );

    /**
     * The query key here is "jobId", not "id" as in the other id lookups.
     */
    @GET(JOB_HUNTING_CARD_REFRESH)
    Flowable<NetResponse<String>> refreshCard(
            @Query("jobId") long id,
            @Header("sign") String sign
    );

    @GET(JOB_HUNTING_TOP_DETAIL)
    Flowable<NetResponse<FindjobTopDetail>> topDetail(
            @Query("id") long id,
            @Header("sign") String sign
    );

    /**
     * The response data is an Integer, not a String.
     */
    @POST(FIND_JOB_CONSUME_POINTS)
    Flowable<NetResponse<Integer>> getConsumePoints(
            @Body ApiParams dto,
            @Header("sign") String sign
    );

    /**
     * The body is a FindjobTopDTO rather than ApiParams, so its sign comes from a different
     * encrypt call.
     */
    @POST(JOB_HUNTING_TOP)
    Flowable<NetResponse<String>> top(
            @Body FindjobTopDTO dto,
            @Header("sign") String sign
    );

    /**
     * Sends no query, body or sign header.
     */
    @GET(JOB_HUNTING_DELETE)
    Flowable<NetResponse<String>> delete();

    /**
     * A POST with no body and no sign header.
     */
    @POST(JOB_HUNTING_CARD_DETAIL)
    Flowable<NetResponse<FindJobCard>> findjobCard();
}
