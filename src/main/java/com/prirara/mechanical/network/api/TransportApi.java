/*
 * Retrofit declaration of the transport endpoints: list search, detail, a detail read for editing,
 * and member insert and update. Each method returns a Flowable of NetResponse and sends the
 * caller's sign header.
 */
package com.prirara.mechanical.network.api;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.transport.bean.TransportDetail;
import com.prirara.mechanical.activity.transport.bean.TransportItem;
import com.prirara.mechanical.bean.PageInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TransportApi {

    @POST("/transport/detail")
    Flowable<NetResponse<TransportDetail>> queryDetail(@Body ApiParams params, @Header("sign") String sign);

    /**
     * It reads by id through a GET query value, unlike queryDetail, which posts an ApiParams body.
     */
    @GET("/transport/detailForUpdate")
    Flowable<NetResponse<TransportDetail>> queryDetailForEdit(@Query("id") long id, @Header("sign") String sign);

    @POST("/transport/member/insert")
    Flowable<NetResponse<String>> insert(@Body ApiParams params, @Header("sign") String sign);

    /**
     * Results arrive as one PageInfoBean page of TransportItem entries.
     */
    @POST("/transport/QueryListByEs")
    Flowable<NetResponse<PageInfoBean<TransportItem>>> queryList(@Body ApiParams params, @Header("sign") String sign);

    @POST("/transport/member/update")
    Flowable<NetResponse<String>> update(@Body ApiParams params, @Header("sign") String sign);
}
