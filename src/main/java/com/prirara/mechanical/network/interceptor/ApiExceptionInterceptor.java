/*
 * OkHttp interceptor that, once each call returns, hands the request URI, the request body text
 * and the response body text to the ApiExceptionReport singleton. It then returns the response it
 * got from the chain.
 */
package com.prirara.mechanical.network.interceptor;

import com.prirara.mechanical.network.exception.ApiExceptionReport;
import com.prirara.mechanical.network.util.NetworkUtilKt;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiExceptionInterceptor implements Interceptor {
    private static final String TAG = "ApiExceptionInterceptor";

    private static final ApiExceptionReport mReport = ApiExceptionReport.INSTANCE;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Charset charset = StandardCharsets.UTF_8;

        Request request = chain.request();
        RequestBody requestBody = request.body();
        HttpUrl url = request.url();

        // The request body is read as UTF-8 text before proceeding, so the report can pair it with
        // the reply.
        String reqBodyJson = NetworkUtilKt.getRequestBodyStr(requestBody, charset);
        Response response = chain.proceed(request);

        ResponseBody body = response.body();
        // A response without a body is reported with an empty string.
        String respBodyStr = "";
        if (body != null) {
            respBodyStr = NetworkUtilKt.getResponseBodyStr(body, charset);
        }

        // This is reached only when proceed returns; an IOException from the chain propagates
        // before any report is made.
        mReport.report(url.uri(), reqBodyJson, respBodyStr);

        return response;
    }

}
