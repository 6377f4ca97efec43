/*
 * Retrofit service for project info: a search, a detail lookup, a detail lookup for editing, and
 * member insert and update. Each call returns a Flowable of NetResponse, and every method takes a
 * sign header from the caller. POST calls carry ApiParams as the body.
 */
package com.prirara.mechanical.network.api;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.project.bean.ProjectInfoDetail;
import com.prirara.mechanical.activity.project.bean.ProjectInfoItemWrapper;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProjectInfoApi {

    /**
     * The result is a ProjectInfoItemWrapper, not the PageInfoBean page that the repair list
     * endpoints return.
     */
    @POST("/project/QueryListByEs")
    Flowable<NetResponse<ProjectInfoItemWrapper>> queryList(@Body ApiParams params, @Header("sign") String sign);

    @POST("/project/detail")
    Flowable<NetResponse<ProjectInfoDetail>> queryDetail(@Body ApiParams params, @Header("sign") String sign);

    @GET("/project/detailForUpdate")
    Flowable<NetResponse<ProjectInfoDetail>> queryDetailForEdit(@Query("id") long id, @Header("sign") String sign);

    @POST("/project/member/insert")
    Flowable<NetResponse<String>> insert(@Body ApiParams params, @Header("sign") String sign);

    @POST("/project/member/update")
    Flowable<NetResponse<String>> update(@Body ApiParams params, @Header("sign") String sign);

}
