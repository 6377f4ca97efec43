/*
 * Logs each request and its response at debug level. Before proceeding, it logs the method, URL,
 * query string, headers and body. Afterwards, it logs the URL, status, elapsed milliseconds,
 * message and the first 3000-character piece of the body, then each remaining piece as a separate
 * log line.
 */
package com.prirara.mechanical.network.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.prirara.mechanical.network.util.NetworkUtilKt;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 使用 OkHttp 的 Interceptor 来自定义日志输出.
 */
public class HttpLoggingInterceptor implements Interceptor {

    private static final String TAG = "NetLoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Charset charset = StandardCharsets.UTF_8;

        Request request = chain.request();
        RequestBody requestBody = request.body();
        String reqBodyJson = NetworkUtilKt.getRequestBodyStr(requestBody, charset);
        // The query string is taken from the full URL text as everything after the first '?'.
        String params = getParamsStrByUrl(request.url().toString());

        String sendRequestInfo = String.format(
                "发送请求 >>>>>>>>>>>>>>>>\n" + "[Method]: %s\n"
                        + "[URL]: %s\n" + "[Params]: %s\n"
                        + "[Headers]: %s\n" + "[Body]: %s",
                request.method(), request.url(), params, request.headers(), reqBodyJson);

        Log.d(TAG, sendRequestInfo);

        // The nanoTime gap around proceed is converted to whole milliseconds, so 2,500,000 ns logs
        // as 2.
        long requestTime = System.nanoTime();
        Response response = chain.proceed(request);
        long responseTime = System.nanoTime();
        long time = TimeUnit.NANOSECONDS.toMillis(responseTime - requestTime);

        String respBodyStr;
        List<String> respBodyList = null;
        ResponseBody body = response.body();
        if (body != null) {
            respBodyStr = NetworkUtilKt.getResponseBodyStr(body, charset);
            respBodyList = clipResponseBody(respBodyStr);
        }

        String logNetReceive;
        String firstBodyPart = "";

        // An absent or empty body leaves firstBodyPart as an empty string.
        if (respBodyList != null && respBodyList.size() > 0) {
            firstBodyPart = respBodyList.get(0);
        }

        logNetReceive = String.format(
                "接收响应 <<<<<<<<<<<<<<<<\n" + "[URL]: %s\n"
                        + "[Status Code]: %s\n" + "[Time]: %s\n"
                        + "[Message]: %s\n" + "[Body]: %s",
                response.request().url(), response.code(), time,
                response.message(), firstBodyPart);

        Log.d(TAG, logNetReceive);

        // 其余分段的响应体逐段输出
        if (respBodyList != null) {
            // The loop starts at 1 because piece 0 has already gone out inside the response
            // message.
            for (int i = 1; i < respBodyList.size(); i++) {
                Log.d(TAG, respBodyList.get(i));
            }

        }

        return response;
    }

    private LinkedHashMap<String, String> getParamsMapByUrl(String url) {
        String paramsUrl = getParamsStrByUrl(url);
        if (TextUtils.isEmpty(paramsUrl)) {
            return null;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        String[] urls = paramsUrl.split("[&]");
        for (String s : urls) {
            String[] split = s.split("[=]");
            map.put(split[0], split.length > 1 ? split[1] : "");
        }

        return map;
    }

    /**
     * For a URL ending in "/list?page=2&size=10" this returns "page=2&size=10"; with no '?' it
     * returns an empty string.
     */
    private String getParamsStrByUrl(String url) {
        int index = url.indexOf("?");
        return index >= 0 ? url.substring(index + 1) : "";
    }

    // 按每段 3000 字符切分响应体
    private List<String> clipResponseBody(String body) {
        List<String> list = new ArrayList<>();
        // Worked example: a 7000-character body loops twice, giving [0,3000) and [3000,6000) while
        // len drops to 1000, then the tail adds [6000,7000). A body of exactly 3000 characters
        // skips the loop and yields one piece, and an empty body yields an empty list.
        int line = 3000;
        int len = body.length();
        int offset = 0;
        int lineOffset = line;
        while (len > line) {
            String temp = body.substring(offset, lineOffset);
            list.add(temp);
            offset = lineOffset;
            lineOffset += line;
            len -= line;
        }
        if (len > 0) {
            String temp = body.substring(offset, offset + len);
            list.add(temp);
        }

        return list;
    }

}
