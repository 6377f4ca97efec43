/*
 * Retrofit endpoints for the message features. Each call returns a Flowable of NetResponse. The
 * three parameterised calls carry a precomputed signature in the sign header.
 */
package com.prirara.mechanical.activity.message2.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.message2.bean.MessageCenter;
import com.prirara.mechanical.activity.message2.bean.MsgItem;
import com.prirara.mechanical.activity.message2.bean.SystemMessageItem;
import com.prirara.mechanical.job.common.bean.PageInfo;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageApi {
    
    /**
     * Paged system messages; the paging fields travel inside the posted body.
     */
    @POST("/member/querySystemMessage")
    Flowable<NetResponse<PageInfo<SystemMessageItem>>> findSystemMessage(@Body ApiParams params,
                                                                         @Header("sign") String sign);
    
    /**
     * The id goes in the query string rather than a body, so its signature must be built over the
     * id alone.
     */
    @GET("/system/deleteBusinessMessage")
    Flowable<NetResponse<String>> deleteMessage(@Query("id") long id, @Header("sign") String sign);
    
    @POST("/system/getBusinessMessage")
    Flowable<NetResponse<PageInfo<MsgItem>>> businessMessage(@Body ApiParams params,
                                                             @Header("sign") String sign);
    
    /**
     * Sent with no body and no sign header.
     */
    @POST("/member/getUserInfoByWechatTelInfo")
    Flowable<NetResponse<MessageCenter>> getMsgCenterInfo();
}
