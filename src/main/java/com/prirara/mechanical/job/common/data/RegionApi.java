/*
 * Declares Retrofit endpoints for region lookup: keyword search, provinces, children of a parent
 * region and full city lists. Calls that take parameters also carry a sign header, which
 * RegionRepository computes from the same values.
 */
package com.prirara.mechanical.job.common.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.job.common.bean.Region;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 地址相关的一些接口
 *
 */
public interface RegionApi {

    /**
     * 模糊查询地址
     *
     * @param params params
     * @return data
     */
    @POST("/system/queryByChat")
    Flowable<NetResponse<List<Region>>> findCityByKeyword(@Body ApiParams params, @Header("sign") String sign);

    /**
     * 获取省份、直辖市
     *
     * @return data
     */
    @POST("/system/queryLetterCitys")
    Flowable<NetResponse<Map<String, Object>>> getProvinces();

    /**
     * 根据父地址ID查询地址
     *
     * @param pid 父地址ID
     * @return data
     */
    @POST("/system/queryByPid")
    Flowable<NetResponse<List<Region>>> getCitiesByPid(@Query("id") long pid, @Header("sign") String sign);


    /**
     * Same shape as getCitiesByPid, but with its own path and a parentId query name.
     */
    @POST("/system/findByParent")
    Flowable<NetResponse<List<Region>>> getCitiesByParent(@Query("parentId") long parentId, @Header("sign") String sign);

    /**
     * 获取所有城市数据
     */
    @POST("/system/queryAllCity")
    Flowable<NetResponse<List<Region>>> queryAllCity();

    /**
     * Same path as queryAllCity, reached with GET instead of POST.
     */
    @GET("/system/queryAllCity")
    Flowable<NetResponse<List<Region>>> queryAllCityTopScope();
}
