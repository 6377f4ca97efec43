/*
 * Declares Retrofit endpoints for the work-type tree, recently browsed work types and hot quick
 * work types; each POST call takes an ApiParams body plus a sign header computed from it.
 */
package com.prirara.mechanical.job.common.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.job.common.bean.QuickWorkType;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.common.bean.WorkTypeDTO;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface WorkTypeApi {

    /**
     * @param params params
     * @return data
     */
    @POST("/work/queryWorkTree")
    Flowable<NetResponse<WorkTypeDTO>> getWorkType(@Body ApiParams params, @Header("sign") String sign);

    /**
     * Takes no parameters and no sign header.
     */
    @GET("/work/queryRecentBrowse")
    Flowable<NetResponse<List<WorkType>>> getRecentBrowse();

    /**
     * 查询热门搜索的快捷工种
     *
     * @param params params
     * @return data
     */
    @POST("/work/queryHotKeysForRelease")
    Flowable<NetResponse<List<QuickWorkType>>> getQuickWorkType(@Body ApiParams params, @Header("sign") String sign);
}
