/*
 * Builds a Retrofit client for RealNameApi and wraps its three calls, computing the sign header
 * that each write request needs. Presenters call it and subscribe to the returned Flowables.
 * Nothing is cached, so each call makes a new request.
 */
package com.prirara.mechanical.activity.realnameauth.data

import cn.renravex.machanical.libcommon.network.ApiConfig
import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.NetResponse

import com.prirara.mechanical.activity.realnameauth.bean.FaceVerifyInfo
import com.prirara.mechanical.activity.realnameauth.bean.RealNameAuthInfo
import com.prirara.mechanical.network.RetrofitHttpUtil

import io.reactivex.Flowable

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RealNameRepository {

    /**
     * Built once per repository instance, with the shared OkHttp client and JSON converter, plus
     * an RxJava2 adapter so the endpoints can return Flowable.
     */
    private val api = Retrofit.Builder()
        .baseUrl(ApiConfig.getApi())
        .client(RetrofitHttpUtil.getInstance().okHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(RetrofitHttpUtil.createJson())
        .build()
        .create(RealNameApi::class.java)

    fun getAuthResult(): Flowable<NetResponse<RealNameAuthInfo>> {
        return api.getAuthResult()
    }

    fun submitAuth(params: ApiParams): Flowable<NetResponse<FaceVerifyInfo>> {
        // The sign comes from the same params object that is sent as the body, so params must be
        // complete before this call.
        val sign = params.encrypt
        return api.submitAuth(params, sign)
    }

    fun submitFaceVerifyResult(
        liveRate: String?,
        orderNo: String?,
        code: String?
    ): Flowable<NetResponse<Boolean>> {
        val params = ApiParams()
        params.ofGet()
        // Only non-null values take part in the signature
        if (code != null) {
            params.fluentPut("code", code)
        }
        if (liveRate != null) {
            params.fluentPut("liveRate", liveRate)
        }
        if (orderNo != null) {
            params.fluentPut("orderNo", orderNo)
        }
        // Computed after all puts so it reflects the final set. For example, with code null, only
        // liveRate and orderNo are put, and Retrofit also leaves the null code query out of the
        // URL.
        val sign = params.encrypt()

        return api.submitFaceVerifyResult(code, liveRate, orderNo, sign)
    }

}
