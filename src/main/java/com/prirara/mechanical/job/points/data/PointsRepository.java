/*
 * Wraps a Retrofit-generated PointsApi so presenters get each points request as an RxJava Flowable
 * of NetResponse. The constructor builds the client from the job API base URL, the shared OkHttp
 * client and the app's JSON converter. Methods taking ApiParams also send params.encrypt() as the
 * sign header alongside the body; the parameterless ones and getPointsByPrice send neither.
 */
package com.prirara.mechanical.job.points.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.job.common.JobApiConfig;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.job.points.bean.PointsByPrice;
import com.prirara.mechanical.job.points.bean.PointsFaceValue;
import com.prirara.mechanical.job.points.bean.PointsRecordItem;
import com.prirara.mechanical.job.points.bean.RechargeRecordItem;
import com.prirara.mechanical.job.points.bean.SignInInfo;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.pay.PaySign;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class PointsRepository {
    /**
     * Assigned only in the constructor, so each repository instance builds and holds its own
     * Retrofit proxy.
     */
    private PointsApi mApi;

    public PointsRepository() {
        // RxJava2CallAdapterFactory lets the PointsApi methods return Flowable; without it
        // Retrofit could not adapt these calls.
        mApi = new Retrofit.Builder()
                .baseUrl(JobApiConfig.getApi())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build()
                .create(PointsApi.class);
    }

    public Flowable<NetResponse<SignInInfo>> signInInfo() {
        return mApi.signInInfo();
    }

    public Flowable<NetResponse<List<PointsFaceValue>>> defaultMoneyList() {
        return mApi.defaultMoneyList();
    }

    public Flowable<NetResponse<PointsByPrice>> getPointsByPrice(int price) {
        return mApi.getPointsByPrice(price);
    }

    public Flowable<NetResponse<SignInInfo>> receivePoints(ApiParams params) {
        // The sign is computed from the same params sent as the body, so any change to params must
        // happen before this call for the sign to match.
        return mApi.receivePoints(params, params.encrypt());
    }

    public Flowable<NetResponse<PaySign>> rechargePay(ApiParams params) {
        return mApi.rechargePay(params, params.encrypt());
    }

    public Flowable<NetResponse<PageInfo<PointsRecordItem>>> getPointsRecord(ApiParams params) {
        return mApi.getPointsRecord(params, params.encrypt());
    }

    public Flowable<NetResponse<PageInfo<RechargeRecordItem>>> getRechargeRecord(ApiParams params) {
        return mApi.getRechargeRecord(params, params.encrypt());
    }

    public Flowable<NetResponse<PaySign>> payAgain(ApiParams params) {
        return mApi.payAgain(params, params.encrypt());
    }
}
