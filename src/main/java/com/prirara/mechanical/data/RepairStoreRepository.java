/*
 * Exposes a repair-store API as RxJava Flowables through one Retrofit proxy for RepairStoreApi,
 * built in the constructor from the shop base URL, the shared OkHttpClient and RetrofitHttpUtil's
 * JSON converter. Insert, update and the two queries each send the caller's ApiParams with
 * params.encrypt(). The edit lookup sends nothing.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.maintenance.bean.RepairStoreDetail;
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreItem;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.RepairStoreApi;
import com.prirara.mechanical.network.api.ShopApiConfig;

import io.reactivex.Flowable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RepairStoreRepository extends AbsDataRepository {

    /**
     * Set only by initApi, which the constructor calls, so it is non-null on any constructed
     * instance.
     */
    private RepairStoreApi mApi;

    public RepairStoreRepository() {
        initApi();
    }

    private void initApi() {
        mApi = new Retrofit.Builder()
                .baseUrl(ShopApiConfig.getBaseUrl())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build()
                .create(RepairStoreApi.class);
    }

    public Flowable<NetResponse<String>> insert(ApiParams params) {
        return mApi.insert(params, params.encrypt());
    }

    public Flowable<NetResponse<String>> update(ApiParams params) {
        return mApi.update(params, params.encrypt());
    }

    /**
     * The result is a PageInfoBean of RepairStoreItem entries, not a plain list.
     */
    public Flowable<NetResponse<PageInfoBean<RepairStoreItem>>> queryList(ApiParams params) {
        return mApi.queryList(params, params.encrypt());
    }

    public Flowable<NetResponse<RepairStoreDetail>> queryDetail(ApiParams params) {
        return mApi.queryDetail(params, params.encrypt());
    }

    /**
     * Takes no id and computes no signature, so the request holds only what RepairStoreApi itself
     * declares.
     */
    public Flowable<NetResponse<RepairStoreDetail>> queryDetailForEdit() {
        return mApi.queryDetailForEdit();
    }
}
