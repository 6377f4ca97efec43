/*
 * Retrofit service for repair records: a paged search, a detail lookup, a detail lookup for
 * editing, and member insert and update. Each call returns a Flowable of NetResponse. POST calls
 * send ApiParams as the body, and every method takes a sign header value from the caller.
 */
package com.prirara.mechanical.network.api;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem;
import com.prirara.mechanical.bean.PageInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MaintenanceApi {

    @POST("/repair/QueryListByEs")
    Flowable<NetResponse<PageInfoBean<MaintenanceItem>>> queryList(@Body ApiParams params, @Header("sign") String sign);

    @POST("/repair/detail")
    Flowable<NetResponse<MaintenanceDetail>> queryDetail(@Body ApiParams params, @Header("sign") String sign);

    /**
     * Takes the record id as a query parameter instead of a request body.
     */
    @GET("/repair/detailForUpdate")
    Flowable<NetResponse<MaintenanceDetail>> queryDetailForEdit(@Query("id") long id, @Header("sign") String sign);

    @POST("/repair/member/insert")
    Flowable<NetResponse<String>> insert(@Body ApiParams params, @Header("sign") String sign);

    @POST("/repair/member/update")
    Flowable<NetResponse<String>> update(@Body ApiParams params, @Header("sign") String sign);

}
