/*
 * Provides maintenance-record calls: insert, update, list query, detail query and detail-for-edit.
 * They go through a MaintenanceApi that each repository object builds for itself in its
 * constructor. The Retrofit behind it uses the OkHttpClient obtained from RetrofitHttpUtil and the
 * converter from RetrofitHttpUtil.createJson(). Every method sends an encrypt() value along with
 * its arguments.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.MaintenanceApi;
import com.prirara.mechanical.network.api.ShopApiConfig;

import io.reactivex.Flowable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 维修保养接口，使用基于 ShopApiConfig 基础地址的独立 Retrofit 实例
 */
public class MaintenanceRepository extends AbsDataRepository {
    /**
     * Assigned only by initApi() from the constructor and never reassigned.
     */
    private MaintenanceApi mApi;

    public MaintenanceRepository() {
        initApi();
    }

    private void initApi() {
        // ShopApiConfig.getBaseUrl() is read once here, so this instance keeps that base URL for
        // its whole life. With RxJava2CallAdapterFactory.create(), the returned Flowables send no
        // request until subscribed.
        mApi = new Retrofit.Builder()
                .baseUrl(ShopApiConfig.getBaseUrl())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build()
                .create(MaintenanceApi.class);
    }

    public Flowable<NetResponse<String>> insert(ApiParams params) {
        return mApi.insert(params, params.encrypt());
    }

    public Flowable<NetResponse<String>> update(ApiParams params) {
        return mApi.update(params, params.encrypt());
    }

    public Flowable<NetResponse<PageInfoBean<MaintenanceItem>>> queryList(ApiParams params) {
        return mApi.queryList(params, params.encrypt());
    }

    public Flowable<NetResponse<MaintenanceDetail>> queryDetail(ApiParams params) {
        return mApi.queryDetail(params, params.encrypt());
    }

    public Flowable<NetResponse<MaintenanceDetail>> queryDetailForEdit(long id) {
        // The encrypt value comes from a fresh ApiParams after ofGet() holding only id, while the
        // id is also sent as its own argument; id 7 is both put under "id" and passed directly.
        String encrypt = new ApiParams().ofGet().fluentPut("id", id).encrypt();
        return mApi.queryDetailForEdit(id, encrypt);
    }


}
