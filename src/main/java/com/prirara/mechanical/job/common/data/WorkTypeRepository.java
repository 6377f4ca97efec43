/*
 * Builds its own WorkTypeApi client for each instance and wraps its three endpoints. Both tree
 * methods call the same endpoint and differ only in what is signed and sent: an empty ApiParams or
 * one carrying businessTypeId.
 */
package com.prirara.mechanical.job.common.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.job.common.bean.QuickWorkType;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.common.bean.WorkTypeDTO;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.ShopApiConfig;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 工种数据仓库
 *
 */
public class WorkTypeRepository {

    /**
     * Created in the field initializer, so each instance has its own client, bound to the base URL
     * read at construction.
     */
    public WorkTypeApi mApi = new Retrofit.Builder()
                .baseUrl(ShopApiConfig.getBaseUrl())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build()
                .create(WorkTypeApi.class);

    /**
     * 获取工种树，参数不再参与请求
     *
     * @param keyword       未使用
     * @param recentBrowse  未使用
     * @return data
     */
    @Deprecated
    public Flowable<NetResponse<WorkTypeDTO>> getWorkType(String keyword, boolean recentBrowse) {
        // Both arguments are ignored; an empty parameter set is signed and posted.
        ApiParams params = new ApiParams();
        return mApi.getWorkType(params, params.encrypt());
    }

    /**
     * 调用szmachinery的接口进行获取
     *
     * @param businessTypeId id
     * @return data
     */
    public Flowable<NetResponse<WorkTypeDTO>> getSzMachineWorkType(int businessTypeId) {
        // Hits the same tree endpoint as getWorkType, with businessTypeId in both the body and the
        // signature; for example, passing 3 adds businessTypeId = 3 to each.
        ApiParams params = new ApiParams().fluentPut("businessTypeId", businessTypeId);
        return mApi.getWorkType(params, params.encrypt());
    }

    /**
     * 获取最近浏览
     *
     * @return data
     */
    public Flowable<NetResponse<List<WorkType>>> getRecentBrowse() {
        // Takes no arguments and sends no sign.
        return mApi.getRecentBrowse();
    }

    /**
     * 查询热门的快捷工种列表
     *
     * @param apiParams params
     * @return data
     */
    public Flowable<NetResponse<List<QuickWorkType>>> getQuickWorkType(ApiParams apiParams) {
        // apiParams is both the body and the source of the sign, so it must be non-null and must
        // not change before the request is sent.
        return mApi.getQuickWorkType(apiParams, apiParams.encrypt());
    }

}
