/*
 * Wraps the transport endpoints of a TransportApi as Flowable calls, each sending its parameters
 * alongside the signature from ApiParams.encrypt(). Each instance builds its own proxy in the
 * constructor, using the shop base URL and the shared OkHttp client, and keeps it in mApi for
 * every later call.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.transport.bean.TransportDetail;
import com.prirara.mechanical.activity.transport.bean.TransportItem;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.ShopApiConfig;
import com.prirara.mechanical.network.api.TransportApi;

import io.reactivex.Flowable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class TransportRepository extends AbsDataRepository {

    private TransportApi mApi;

    public TransportRepository() {
        initApi();
    }

    /**
     * This Retrofit is neither looked up in nor registered with RetrofitHttpUtil, so each new
     * TransportRepository creates a fresh proxy.
     */
    private void initApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ShopApiConfig.getBaseUrl())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build();
        mApi = retrofit.create(TransportApi.class);
    }

    public Flowable<NetResponse<String>> insert(ApiParams params) {
        return mApi.insert(params, params.encrypt());
    }

    public Flowable<NetResponse<PageInfoBean<TransportItem>>> queryList(ApiParams params) {
        return mApi.queryList(params, params.encrypt());
    }

    public Flowable<NetResponse<TransportDetail>> queryDetail(ApiParams params) {
        return mApi.queryDetail(params, params.encrypt());
    }

    /**
     * A separate GET-style ApiParams holding only the id exists just to compute the signature; the
     * id itself is passed to the service as its own argument.
     */
    public Flowable<NetResponse<TransportDetail>> queryDetailForEdit(long id) {
        String encrypt = new ApiParams().ofGet()
                .fluentPut("id", id)
                .encrypt();
        return mApi.queryDetailForEdit(id, encrypt);
    }

    public Flowable<NetResponse<String>> update(ApiParams params) {
        return mApi.update(params, params.encrypt());
    }
}
