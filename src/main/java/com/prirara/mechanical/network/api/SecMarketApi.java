/*
 * Retrofit service for second-hand market listings: a paged search, a newest-items query, category
 * lookups, detail and edit-detail lookups, and member insert and update. Categories come either as
 * a flat list of child types or as a full type tree. Every method returns a Flowable of
 * NetResponse. POST methods send ApiParams as the body with a caller-supplied sign header, and the
 * two category GETs take no arguments.
 */
package com.prirara.mechanical.network.api;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.secondarymarket.bean.SecCategory;
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategoryDTO;
import com.prirara.mechanical.activity.secondarymarket.bean.SecDetail;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListData;
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem;
import com.prirara.mechanical.activity.secondarymarket.bean.SecNewestDto;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SecMarketApi {

    @POST("/secondHandMarket/QueryListByEs")
    Flowable<NetResponse<SecListData<SecListItem>>> getList(@Body ApiParams params, @Header("sign") String sign);

    @GET("/secondHandMarket/getAllChildTypes")
    Flowable<NetResponse<List<SecCategory>>> getAllChildTypes();

    @GET("/secondHandMarket/getAllTypeTree")
    Flowable<NetResponse<SecCategoryDTO>> getAllTypeTree();

    @POST("/secondHandMarket/detail")
    Flowable<NetResponse<SecDetail>> getDetail(@Body ApiParams params, @Header("sign") String sign);

    /**
     * The id goes in the query string alongside the sign header, in the same way as the other
     * detailForUpdate endpoints.
     */
    @GET("/secondHandMarket/detailForUpdate")
    Flowable<NetResponse<SecDetail>> queryDetailForEdit(@Query("id") long id, @Header("sign") String sign);

    @POST("/secondHandMarket/member/insert")
    Flowable<NetResponse<String>> insert(@Body ApiParams params, @Header("sign") String sign);

    @POST("/secondHandMarket/member/update")
    Flowable<NetResponse<String>> update(@Body ApiParams params, @Header("sign") String sign);

    @POST("/secondHandMarket/QueryNewList")
    Flowable<NetResponse<SecNewestDto>> getSecNewestList(@Body ApiParams params, @Header("sign") String sign);
}
