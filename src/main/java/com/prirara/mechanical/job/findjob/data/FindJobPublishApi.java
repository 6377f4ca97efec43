/*
 * Declares the Retrofit endpoints for publishing job-hunting entries: loading an existing entry
 * for editing, saving one, and fetching the card. queryJobHunting and save send ApiParams as the
 * body with a matching "sign" header. findJobCard sends neither.
 */
package com.prirara.mechanical.job.findjob.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.job.findjob.bean.JobHuntInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FindJobPublishApi {

    String FIND_JOB_SAVE = "/member/newJobHunting/save";
    String FIND_JOB_CARD = "/member/newJobHunting/detail";
    String FIND_JOB_EDIT_JOB_HUNTING = "/member/newJobHunting/queryJobHunting";

    @POST(FIND_JOB_EDIT_JOB_HUNTING)
    Flowable<NetResponse<JobHuntInfoBean>> queryJobHunting(
            @Body ApiParams apiParams,
            @Header("sign") String sign
    );

    /**
     * 发布活计
     */
    @POST(FIND_JOB_SAVE)
    Flowable<NetResponse<String>> save(
            @Body ApiParams apiParams,
            @Header("sign") String sign
    );

    /**
     * A POST with no body and no sign header.
     */
    @POST(FIND_JOB_CARD)
    Flowable<NetResponse<FindJobCard>> findJobCard();
}
