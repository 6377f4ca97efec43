/*
 * Builds a Retrofit client for the message endpoint and exposes a single call that signs the
 * request parameters before sending them.
 */
package com.prirara.mechanical.activity.message.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.message.bean.SysMessage;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.ShopApiConfig;

import io.reactivex.Flowable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Body;

public class SystemMsgRepository {

    private SystemMsgApi mService;

    /**
     * Each repository builds its own Retrofit instance on the shop base URL, reusing the shared
     * OkHttp client and JSON converter. The RxJava2 adapter is what lets the API return a
     * Flowable.
     */
    public SystemMsgRepository() {
        mService = new Retrofit.Builder()
                .baseUrl(ShopApiConfig.getBaseUrl())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build()
                .create(SystemMsgApi.class);
    }

    public Flowable<NetResponse<PageInfoBean<SysMessage>>> getSystemMessage(@Body ApiParams apiParams) {
        // The sign header is computed from these same params by encrypt(), so every fluentPut must
        // already be done before this is called.
        return mService.getSystemMessage(apiParams, apiParams.encrypt());
    }
}
