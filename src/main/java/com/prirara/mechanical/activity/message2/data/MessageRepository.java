/*
 * Thin data layer over MessageApi that turns request parameters into signed calls. Each method
 * forwards to one endpoint and returns its Flowable unsubscribed. The signature is computed here,
 * so callers pass only the parameters.
 */
package com.prirara.mechanical.activity.message2.data;

import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.message2.bean.MessageCenter;
import com.prirara.mechanical.activity.message2.bean.MsgItem;
import com.prirara.mechanical.activity.message2.bean.SystemMessageItem;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.network.RetrofitHttpUtil;

import io.reactivex.Flowable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class MessageRepository {
    
    /**
     * Built once per repository instance from the app's base URL and shared OkHttp client. The
     * RxJava2 call adapter lets methods return Flowable, and the Gson converter maps responses to
     * beans.
     */
    private final MessageApi mApi = new Retrofit.Builder()
            .baseUrl(ApiConfig.getApi())
            .client(RetrofitHttpUtil.getInstance().getOkHttpClient()) //okhttp
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //rxjava
            .addConverterFactory(RetrofitHttpUtil.createJson()) //Gson
            .build()
            .create(MessageApi.class);
    
    public Flowable<NetResponse<PageInfo<SystemMessageItem>>> findSystemHint(ApiParams params) {
        // The sign header is computed from the same params object that is sent as the body, so
        // both describe one set of values.
        return mApi.findSystemMessage(params, params.encrypt());
    }
    
    public Flowable<NetResponse<MessageCenter>> getMsgCenterInfo() {
        return mApi.getMsgCenterInfo();
    }
    
    public Flowable<NetResponse<PageInfo<MsgItem>>> businessMessage(ApiParams params) {
        return mApi.businessMessage(params, params.encrypt());
    }
    
    public Flowable<NetResponse<String>> deleteMessage(long id) {
        // Because the id travels as a query parameter, the signature is built from a fresh
        // GET-style params holding only that id, matching what the server receives.
        String sign = new ApiParams()
                .ofGet()
                .fluentPut("id", id)
                .encrypt();
        return mApi.deleteMessage(id, sign);
    }
}
