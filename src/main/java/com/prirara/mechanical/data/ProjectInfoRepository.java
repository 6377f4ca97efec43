/*
 * Wraps a project-information API as RxJava Flowables. The constructor builds one Retrofit proxy
 * for ProjectInfoApi, and each method forwards its arguments together with a signature computed
 * from the same parameters. The Flowables come from Retrofit's RxJava2 adapter, so no request goes
 * out until one is subscribed.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.project.bean.ProjectInfoDetail;
import com.prirara.mechanical.activity.project.bean.ProjectInfoItemWrapper;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.ProjectInfoApi;
import com.prirara.mechanical.network.api.ShopApiConfig;

import io.reactivex.Flowable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 工程信息数据仓库
 */
public class ProjectInfoRepository extends AbsDataRepository {

    /**
     * Assigned once, by initApi during construction, and never reassigned, so all calls on one
     * repository share this proxy.
     */
    private ProjectInfoApi mApi;

    public ProjectInfoRepository() {
        initApi();
    }

    /**
     * Uses the shop base URL, the OkHttpClient handed out by RetrofitHttpUtil and its JSON
     * converter, the same setup the repair-store and second-hand repositories use.
     */
    private void initApi() {
        mApi = new Retrofit.Builder()
                .baseUrl(ShopApiConfig.getBaseUrl())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build()
                .create(ProjectInfoApi.class);
    }

    /**
     * params.encrypt() is evaluated here, when the method is called, before the returned Flowable
     * is subscribed.
     */
    public Flowable<NetResponse<String>> insert(ApiParams params) {
        return mApi.insert(params, params.encrypt());
    }

    public Flowable<NetResponse<String>> update(ApiParams params) {
        return mApi.update(params, params.encrypt());
    }

    public Flowable<NetResponse<ProjectInfoItemWrapper>> queryList(ApiParams params) {
        return mApi.queryList(params, params.encrypt());
    }

    public Flowable<NetResponse<ProjectInfoDetail>> queryDetail(ApiParams params) {
        return mApi.queryDetail(params, params.encrypt());
    }

    /**
     * Example: id 42 builds a fresh ApiParams marked by ofGet() that holds only id=42, signs it,
     * and sends 42 beside that signature; the caller passes no params object.
     */
    public Flowable<NetResponse<ProjectInfoDetail>> queryDetailForEdit(long id) {
        String encrypt = new ApiParams().ofGet().fluentPut("id", id).encrypt();
        return mApi.queryDetailForEdit(id, encrypt);
    }
}
