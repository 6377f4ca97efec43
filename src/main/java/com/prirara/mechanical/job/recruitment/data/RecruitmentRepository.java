/*
 * Turns recruitment requests into signed Retrofit calls. The constructor builds one RecruitmentApi
 * from JobApiConfig's base URL, the OkHttp client from RetrofitHttpUtil.getInstance(), the RxJava2
 * call adapter and RetrofitHttpUtil's JSON converter. Every public method then computes a sign
 * string and hands it, with the data, to the matching RecruitmentApi method. Callers get a cold
 * Flowable, so no request goes out until they subscribe.
 */
package com.prirara.mechanical.job.recruitment.data;

import cn.renravex.machanical.libcommon.network.ApiEncrypt;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.top.bean.RecruitmentTopDTO;
import com.prirara.mechanical.activity.top.bean.RecruitmentTopDetail;
import com.prirara.mechanical.job.common.JobApiConfig;
import com.prirara.mechanical.job.recruitment.bean.DescAnalysis;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentDetail;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentEditDetail;
import com.prirara.mechanical.job.recruitment.bean.RecruitmentItemPageInfo;
import com.prirara.mechanical.network.RetrofitHttpUtil;

import io.reactivex.Flowable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RecruitmentRepository {

    private RecruitmentApi mApi;

    /**
     * Each instance builds its own Retrofit and proxy, and both shown presenters create a new
     * repository for themselves.
     */
    public RecruitmentRepository() {
        mApi = new Retrofit.Builder()
                .baseUrl(JobApiConfig.getApi())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build()
                .create(RecruitmentApi.class);
    }

    public Flowable<NetResponse<Long>> saveRecruitment(ApiParams apiParams) {
        return mApi.saveRecruitment(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<RecruitmentItemPageInfo>> findList(ApiParams apiParams) {
        return mApi.findList(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<RecruitmentItemPageInfo>> findPersonRecruitmentList(ApiParams apiParams) {
        return mApi.findPersonRecruitmentList(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<RecruitmentDetail>> findRecruitmentDetail(long id) {
        // The sign is computed over an ApiParams that holds only the id and is marked with
        // ofGet(), while the id itself travels as the query parameter; for example, id 42 is
        // signed as {id: 42} and requested with ?id=42.
        String sign = new ApiParams().ofGet().fluentPut("id", id).encrypt();
        return mApi.findRecruitmentDetail(id, sign);
    }

    public Flowable<NetResponse<String>> queryPhoneById(long id) {
        // Unlike findRecruitmentDetail and topDetail, this POST endpoint signs its id without
        // calling ofGet().
        String sign = new ApiParams().fluentPut("id", id).encrypt();
        return mApi.queryPhoneById(id, sign);
    }

    public Flowable<NetResponse<RecruitmentEditDetail>> findRecruitmentEditDetail(long id) {
        String sign = new ApiParams().fluentPut("id", id).encrypt();
        return mApi.findRecruitmentEditDetail(id, sign);
    }

    public Flowable<NetResponse<DescAnalysis>> descAnalysis(ApiParams apiParams) {
        return mApi.descAnalysis(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<RecruitmentTopDetail>> topDetail(long recruitmentId) {
        String sign = new ApiParams().ofGet().fluentPut("id", recruitmentId).encrypt();
        return mApi.topDetail(recruitmentId, sign);
    }

    public Flowable<NetResponse<Integer>> getConsumePoints(ApiParams apiParams) {
        return mApi.getConsumePoints(apiParams, apiParams.encrypt());
    }


    public Flowable<NetResponse<String>> top(RecruitmentTopDTO dto) {
        // The body here is a RecruitmentTopDTO rather than an ApiParams, so the sign comes from
        // ApiEncrypt.encrypt applied to the DTO itself.
        return mApi.top(dto, ApiEncrypt.encrypt(dto));
    }

    public Flowable<NetResponse<String>> verifyRelease(ApiParams apiParams) {
        return mApi.verifyRelease(apiParams, apiParams.encrypt());
    }

}
