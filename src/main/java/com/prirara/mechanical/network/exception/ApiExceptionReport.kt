/*
 * Reports failed API calls to the server. report first parses the response body's JSON code, and
 * only a qualifying code goes on to build parameters from the request's host, port, path, query
 * and body. Those parameters are sent through the object's single CommonDataRepository on
 * RxScheduler's io/main scheduling. Both callbacks are empty, so the outcome of a report is
 * ignored.
 */
package com.prirara.mechanical.network.exception

import android.util.Log

import cn.renravex.machanical.libcommon.network.ApiParams
import cn.renravex.machanical.libcommon.network.NetResponse
import cn.renravex.machanical.libcommon.network.RxScheduler

import com.prirara.mechanical.data.CommonDataRepository
import com.prirara.mechanical.network.NetSubscriber

import java.net.URI

import org.json.JSONObject

object ApiExceptionReport {

    private val repository = CommonDataRepository()

    fun report(reqUri: URI?, reqBody: String?, respBody: String?) {
        if (reqUri != null && respBody != null) {
            // Returns without reporting when the body has no code, or when needReport rejects the
            // code.
            val response = parseRespBody(respBody) ?: return

            // Example: a URI with host h, port 8080 and path /p gives "h:8080/p"; a URI with no
            // explicit port gives port -1, so the text reads "h:-1/p".
            val host = reqUri.host + ":" + reqUri.port + reqUri.path
            val query = reqUri.query
            val errorMsg = response.msg

            Log.d("dx", "host=$host\nquery=$query\nreqBody=$reqBody\nerrorMsg=$errorMsg")

            onReport(host, query, reqBody, errorMsg)
        }
    }

    private fun onReport(host: String, query: String?, reqBody: String?, errorMsg: String?) {
        val params = ApiParams()
            .fluentPut("requestPath", host)
            .fluentPut("requestQuery", query ?: "")
            .fluentPut("requestBody", reqBody ?: "")
            .fluentPut("errorMsg", errorMsg ?: "")
        repository.reportApiException(params)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(data: String) {
                }

                override fun onFailure(ex: HttpException) {
                }
            })
    }

    /**
     * 从响应Body提取出“code”和“msg”信息，包装到“NetResponse”对象返回
     *
     * @return null if 不需要上报
     */
    private fun parseRespBody(respBody: String): NetResponse<String>? {
        // A body that is not a JSON object makes JSONObject throw, and neither this method nor
        // report catches it.
        val jsonObject = JSONObject(respBody)

        if (!jsonObject.has("code")) {
            return null
        }

        // 检测状态码，过滤掉不需要上报的
        var code = -1
        try {
            // A code that cannot be read as an integer keeps -1, which needReport accepts, so it
            // is still reported.
            code = jsonObject.getInt("code")
        } catch (ignore: Exception) {
        }
        if (!needReport(code)) {
            return null
        }

        // 若需要上报，则将响应Body中的msg的信息包装在NetResponse类中返回
        val r = NetResponse<String>()
        r.code = code

        var msg = ""
        try {
            // A missing or unreadable msg leaves the empty string.
            msg = jsonObject.getString("msg")
        } catch (ignore: Exception) {
        }

        r.msg = msg
        return r
    }

    private fun needReport(code: Int): Boolean {
        // Reports every code except 0 and 10000 through 30000 inclusive; for example, 500 and -1
        // are reported, 10000 and 30000 are not, and 30001 is.
        return code != 0 && !(10000 <= code && code < 30001)
    }

}
