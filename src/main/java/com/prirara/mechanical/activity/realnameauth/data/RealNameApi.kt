/*
 * Declares the Retrofit endpoints for personal real-name auth: one reads the current record, one
 * submits details and returns face-verify data, and one reports the face-verify outcome. Both
 * write calls carry a sign header that the caller computes from the values it sends.
 */
package com.prirara.mechanical.activity.realnameauth.data

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.NetResponse

import com.prirara.mechanical.activity.realnameauth.bean.FaceVerifyInfo
import com.prirara.mechanical.activity.realnameauth.bean.RealNameAuthInfo

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RealNameApi {

    @GET("/memberVerifyPersonal/info")
    fun getAuthResult(): Flowable<NetResponse<RealNameAuthInfo>>

    @POST("/memberVerifyPersonal/save")
    fun submitAuth(
        @Body params: ApiParams,
        @Header("sign") sign: String
    ): Flowable<NetResponse<FaceVerifyInfo>>

    @GET("/memberVerifyPersonal/callback")
    fun submitFaceVerifyResult(
        @Query("code") code: String?,
        @Query("liveRate") liveRate: String?,
        @Query("orderNo") orderNo: String?,
        @Header("sign") sign: String
    ): Flowable<NetResponse<Boolean>>
}
