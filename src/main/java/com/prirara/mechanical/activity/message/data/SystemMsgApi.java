/*
 * Retrofit declaration of the POST endpoint that returns one page of messages as an RxJava
 * Flowable. The request parameters travel in the JSON body, and a separate signature string
 * travels in the sign header.
 */
package com.prirara.mechanical.activity.message.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.activity.message.bean.SysMessage;
import com.prirara.mechanical.bean.PageInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SystemMsgApi {

    @POST("/systemMessage/getSystemMessage")
    Flowable<NetResponse<PageInfoBean<SysMessage>>> getSystemMessage(@Body ApiParams apiParams,
                                                                     @Header("sign") String sign);
}
