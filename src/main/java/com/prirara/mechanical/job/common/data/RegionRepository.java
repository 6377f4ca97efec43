/*
 * Builds its own RegionApi client for each instance and exposes region queries as Flowables.
 * Methods that take arguments put them into an ApiParams to compute the sign header, while the
 * endpoint receives the raw values, so both must describe the same request.
 */
package com.prirara.mechanical.job.common.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.job.common.bean.Region;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.ShopApiConfig;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 地址相关的一些数据
 *
 */
public class RegionRepository {

    /**
     * Built in the field initializer, so each new RegionRepository creates its own client and
     * reads the base URL when it is constructed.
     */
    public RegionApi mApi = new Retrofit.Builder()
                .baseUrl(ShopApiConfig.getBaseUrl())
                .client(RetrofitHttpUtil.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(RetrofitHttpUtil.createJson())
                .build()
                .create(RegionApi.class);

    /**
     * @param condition 模糊查询条件
     * @return data
     */
    public Flowable<NetResponse<List<Region>>> findCityByKeyword(String condition) {
        // The condition is both signed and posted in the same ApiParams body.
        ApiParams params = new ApiParams().fluentPut("name", condition);
        return mApi.findCityByKeyword(params, params.encrypt());
    }

    public Flowable<NetResponse<Map<String, Object>>> getProvinces() {
        // Takes no parameters, so no sign header is sent.
        return mApi.getProvinces();
    }

    public Flowable<NetResponse<List<Region>>> getCitiesByPid(long id) {
        // The id is signed as its decimal string while the query carries the long, and both render
        // the same digits; for example, 42 is signed as "42" and sent as id=42.
        ApiParams params = new ApiParams().fluentPut("id", String.valueOf(id));
        return mApi.getCitiesByPid(id, params.encrypt());
    }

    public Flowable<NetResponse<List<Region>>> getCitiesByParent(long parentId) {
        // Signed the same way as getCitiesByPid, but under the key parentId.
        ApiParams params = new ApiParams().fluentPut("parentId", String.valueOf(parentId));
        return mApi.getCitiesByParent(parentId, params.encrypt());
    }

    public Flowable<NetResponse<List<Region>>> queryAllCity() {
        return mApi.queryAllCity();
    }

    public Flowable<NetResponse<List<Region>>> queryAllCityTopScope() {
        return mApi.queryAllCityTopScope();
    }

}
