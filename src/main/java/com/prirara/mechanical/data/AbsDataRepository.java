/*
 * Base for data repositories that reach the network through the RetrofitHttpUtil singleton.
 * getService() returns its default API, the upload methods forward multipart bodies to that API,
 * and addRetrofit and the tagged getService register and look up further Retrofit instances by
 * tag.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.RetrofitServiceApi;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public abstract class AbsDataRepository {

    public AbsDataRepository() {
    }

    /**
     * Returns the parameter key from ApiConfig; visible only within this package.
     */
    String getSalt() {
        return ApiConfig.getParamsKey();
    }

    public RetrofitServiceApi getService() {
        return RetrofitHttpUtil.getInstance()
                .getService();
    }

    public <T> T getService(Class<T> tClass, String tag) {
        return RetrofitHttpUtil.getInstance()
                .getService(tClass, tag);
    }

    public void addRetrofit(Retrofit retrofit, String tag) {
        RetrofitHttpUtil.getInstance()
                .addRetrofit(retrofit, tag);
    }

    /**
     * Sends the string as-is with an application/json media type, without checking that it parses
     * as JSON.
     */
    public RequestBody wrapArrayString(String data) {
        return RequestBody.create(MediaType.parse("application/json"), data);
    }

    public Flowable<NetResponse<List<String>>> uploadImage(MultipartBody body) {
        return getService().uploadImage(body);
    }

    public Flowable<NetResponse<List<String>>> uploadVideo(MultipartBody body) {
        return getService().uploadVideo(body);
    }
}
