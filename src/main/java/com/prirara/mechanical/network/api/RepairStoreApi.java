/*
 * Retrofit service for repair stores: a paged search, a detail lookup, the member's own store for
 * editing, and member insert and update. Each call returns a Flowable of NetResponse.
 */
package com.prirara.mechanical.network.api;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.maintenance.bean.RepairStoreDetail;
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreItem;
import com.prirara.mechanical.bean.PageInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RepairStoreApi {

    @POST("/repairStore/QueryListByEs")
    Flowable<NetResponse<PageInfoBean<RepairStoreItem>>> queryList(@Body ApiParams params, @Header("sign") String sign);

    @POST("/repairStore/detail")
    Flowable<NetResponse<RepairStoreDetail>> queryDetail(@Body ApiParams params, @Header("sign") String sign);

    /**
     * Sends no id and no sign header, so no argument here chooses which store comes back.
     */
    @GET("/repairStore/myRepairStore")
    Flowable<NetResponse<RepairStoreDetail>> queryDetailForEdit();

    @POST("/repairStore/member/insert")
    Flowable<NetResponse<String>> insert(@Body ApiParams params, @Header("sign") String sign);

    @POST("/repairStore/member/update")
    Flowable<NetResponse<String>> update(@Body ApiParams params, @Header("sign") String sign);

}
