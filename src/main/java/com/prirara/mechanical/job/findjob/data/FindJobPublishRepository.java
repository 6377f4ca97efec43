/*
 * Wraps FindJobPublishApi, computing each "sign" header from the same ApiParams that goes in the
 * body. Its Retrofit client uses JobApiConfig's base URL, while FindJobDataRepository uses
 * ApiConfig's. It shares the OkHttp client and JSON converter from RetrofitHttpUtil.
 */
package com.prirara.mechanical.job.findjob.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.data.AbsDataRepository;
import com.prirara.mechanical.job.common.JobApiConfig;
import com.prirara.mechanical.job.findjob.bean.FindJobCard;
import com.prirara.mechanical.job.findjob.bean.JobHuntInfoBean;
import com.prirara.mechanical.network.RetrofitHttpUtil;

import io.reactivex.Flowable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class FindJobPublishRepository extends AbsDataRepository {

    public FindJobPublishApi mApi;

    public FindJobPublishRepository() {
        // The base URL comes from JobApiConfig, so these endpoints may resolve to a different host
        // than the FindJobDataApi ones.
        mApi = new Retrofit.Builder()
                .baseUrl(JobApiConfig.getApi())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build()
                .create(FindJobPublishApi.class);
    }

    public Flowable<NetResponse<String>> save(ApiParams apiParams) {
        // The sign is taken from apiParams at call time, so all fields must be set beforehand.
        return mApi.save(apiParams, apiParams.encrypt());
    }

    public Flowable<NetResponse<FindJobCard>> findJobCard() {
        // No sign is produced because the endpoint takes no parameters.
        return mApi.findJobCard();
    }

    public Flowable<NetResponse<JobHuntInfoBean>> queryJobHunting(ApiParams apiParams) {
        return mApi.queryJobHunting(apiParams, apiParams.encrypt());
    }
}
