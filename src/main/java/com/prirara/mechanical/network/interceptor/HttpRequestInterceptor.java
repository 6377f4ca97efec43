/*
 * OkHttp interceptor that adds shared headers, the current user's token and shared query
 * parameters to each request, and can move a request to another host. Device and version headers
 * are put once in the constructor, while addHeader and addQueryParam change what later requests
 * receive. A request marked with a BASE_URL header has that header stripped and its scheme, host
 * and port replaced, keeping its path and query.
 */
package com.prirara.mechanical.network.interceptor;

import android.text.TextUtils;

import cn.renravex.machanical.libcommon.network.ApiConfig;

import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.common.DeviceType;
import com.prirara.mechanical.common.LifecycleId;
import com.prirara.mechanical.util.DeviceUtil;
import com.prirara.mechanical.util.UserManager;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求拦截器，用于动态替换请求头，参数等通用设置，及根据请求header中 <b><i>BASE_URL</i></b>
 * 来动态替换BASE_URL
 **/
public class HttpRequestInterceptor implements Interceptor {
    /**
     * Header and query maps are shared by every request through this instance. intercept works on
     * a per-request copy of the header map.
     */
    private Map<String, String> mQueryParamsMap = new HashMap<>();
    /**
     * Synchronized so that addHeader and addHeaders can run while requests are copying the map.
     */
    private Map<String, String> mHeaderMap = Collections.synchronizedMap(new HashMap<String, String>());

    /**
     * These values are read once here, so later changes to the API version, device data or
     * lifecycle id do not reach this instance's headers.
     */
    public HttpRequestInterceptor() {
        mHeaderMap.put("Version", ApiConfig.getApiVersion());
        mHeaderMap.put("applicationType", String.valueOf(DeviceType.getDefault()));
        mHeaderMap.put("brandName", DeviceUtil.getDeviceBrand());
        mHeaderMap.put("deviceName", DeviceUtil.getDeviceModel());
        mHeaderMap.put("lifecycleId", LifecycleId.INSTANCE.get());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // 注入 Token
        Map<String, String> headerMap;
        // Iterating a synchronized map needs its lock, and the copy keeps the per-request mtoken
        // change below out of the shared map.
        synchronized (mHeaderMap) {
            headerMap = new HashMap<>(mHeaderMap);
        }
        UserInfoBean user = UserManager.getUser();
        // A signed-in user's token goes in as mtoken; otherwise any mtoken placed through
        // addHeader is dropped for this request.
        if (user != null) {
            headerMap.put("mtoken", user.getMtoken());
        } else {
            headerMap.remove("mtoken");
        }

        if ("post".equalsIgnoreCase(request.method())) {
            builder.header("Content-Type", "application/json;charset=UTF-8");
        }

        // 注入通用Header
        if (headerMap.size() > 0) {
            // The builder starts from the request's own headers and uses add, so a name already
            // present keeps its old value and gains a second one.
            Headers.Builder headerBuilder = request.headers().newBuilder();
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                headerBuilder.add(entry.getKey(), entry.getValue());
            }
            builder.headers(headerBuilder.build());
        }

        // 注入通用参数
        if (mQueryParamsMap.size() > 0) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();

            for (Map.Entry<String, String> entry : mQueryParamsMap.entrySet()) {
                // addQueryParameter appends, so a name the request already carries appears twice.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(urlBuilder.build());
        }

        // Only the first BASE_URL value decides the target.
        List<String> baseUrls = request.headers("BASE_URL");
        if (baseUrls.size() > 0) {
            // This runs after builder.headers above, which rebuilt the headers from the original
            // request including BASE_URL, so the marker is stripped here and never reaches the
            // server.
            builder.removeHeader("BASE_URL");

            String baseUrl = baseUrls.get(0);
            HttpUrl httpUrl;
            // A non-empty marker picks the app.outside.url system property, falling back to
            // ApiConfig.getApi() when it is unset; an empty marker uses ApiConfig.getApi().
            if (!TextUtils.isEmpty(baseUrl)) {
                // The outside hosts (IP lookup, map REST) answer at the address this setting names.
                httpUrl = HttpUrl.parse(System.getProperty("app.outside.url", ApiConfig.getApi()));
            } else {
                httpUrl = HttpUrl.parse(ApiConfig.getApi());
            }

            HttpUrl newHttpUrl = null;
            if (httpUrl != null) {
                // builder.build() supplies the URL with the shared query parameters already added.
                // Only the scheme, host and port are swapped, so a request for /express/findAll
                // keeps that path and its query under the new host.
                newHttpUrl = builder.build().url().newBuilder()
                        .scheme(httpUrl.scheme())
                        .host(httpUrl.host())
                        .port(httpUrl.port())
                        .build();
            }

            // HttpUrl.parse returns null for text it cannot parse, and in that case the request
            // goes out at its current URL.
            if(newHttpUrl==null){
                newHttpUrl=builder.build().url();
            }
            Request newRequest = builder.url(newHttpUrl).build();
            return chain.proceed(newRequest);
        }

        // Requests without the marker keep their original host.
        return chain.proceed(builder.build());
    }

    /**
     * 添加请求头
     *
     * @param headerName  请求头名称
     * @param headerValue 请求头参数
     */
    public void addHeader(String headerName, String headerValue) {
        // The change takes effect from the next intercept call, since each request copies the map.
        mHeaderMap.put(headerName, headerValue);
    }

    public void addHeaders(HashMap<String, String> headerMap) {
        mHeaderMap.putAll(headerMap);
    }

    /**
     * 添加通用参数.
     *
     * @param paramName  参数名
     * @param paramValue 参数值
     */
    public void addQueryParam(String paramName, String paramValue) {
        // Each entry is appended to the query string of every later request through this instance.
        mQueryParamsMap.put(paramName, paramValue);
    }

    public void addQueryParams(HashMap<String, String> queryParamMap) {
        mQueryParamsMap.putAll(queryParamMap);
    }

}
