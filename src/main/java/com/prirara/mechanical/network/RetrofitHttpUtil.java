/*
 * Keeps one shared OkHttpClient and a default Retrofit, plus a map of Retrofit instances by tag,
 * and creates service interfaces from them. The client passes each call through a request
 * interceptor and then an API exception interceptor, with 60-second connect, read and write
 * timeouts. The default Retrofit uses the configured API base URL, RxJava2 call adapters and a
 * Gson converter with custom String parsing. destroy drops the singleton, so the next getInstance
 * call rebuilds everything.
 */
package com.prirara.mechanical.network;

import android.text.TextUtils;

import cn.renravex.machanical.libcommon.network.ApiConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.prirara.mechanical.network.api.RetrofitServiceApi;
import com.prirara.mechanical.network.interceptor.ApiExceptionInterceptor;
import com.prirara.mechanical.network.interceptor.HttpRequestInterceptor;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description :网络请求工具类
 */
public class RetrofitHttpUtil {

    /**
     * Created on the first getInstance call and cleared by destroy.
     */
    private static RetrofitHttpUtil sRetrofitHttpUtil;
    private static final String DEFAULT_TAG = "DEFAULT_TAG";

    private Map<String, Retrofit> mRetrofits = new HashMap<>();
    private Retrofit mDefaultRetrofit;
    private OkHttpClient mOkHttpClient;

    private RetrofitHttpUtil() {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new HttpRequestInterceptor())
                    .retryOnConnectionFailure(true)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS);

            // Added after HttpRequestInterceptor, so OkHttp runs it second on each call.
            builder.addInterceptor(new ApiExceptionInterceptor());

            mOkHttpClient = builder.build();
        }

        if (mDefaultRetrofit == null) {
            mDefaultRetrofit = new Retrofit.Builder()
                    .baseUrl(ApiConfig.getApi())
                    .client(mOkHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(createJson())
                    .build();
        }
        // The default Retrofit is stored under DEFAULT_TAG, so getService(clz, DEFAULT_TAG) uses
        // the same instance as getService().
        addRetrofit(mDefaultRetrofit, DEFAULT_TAG);
    }

    public static RetrofitHttpUtil getInstance() {
        if (sRetrofitHttpUtil == null) {
            sRetrofitHttpUtil = new RetrofitHttpUtil();
        }
        return sRetrofitHttpUtil;
    }

    /**
     * Clears the static reference as well as the fields, so the next getInstance call builds a new
     * client and Retrofit. This instance is left with a null default Retrofit.
     */
    public void destroy() {
        sRetrofitHttpUtil = null;
        mOkHttpClient = null;
        mRetrofits = new HashMap<>();
        mDefaultRetrofit = null;
    }

    public RetrofitServiceApi getService() {
        return mDefaultRetrofit.create(RetrofitServiceApi.class);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public static GsonConverterFactory createJson(){
        Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new JsonDeserializer<String>() {

            @Override
            public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                // A JSON object in a String field is kept as its JSON text instead of failing to
                // parse. A trailing ".00" is then trimmed: 12.00 becomes "12", while "3.50" stays
                // unchanged.
                String result = (json instanceof JsonObject) ? json.toString() : json.getAsString();
                if(result.endsWith(".00")) {
                    result = result.substring(0, result.length() - 3);
                }
                return result;
            }
        }).create();
        return GsonConverterFactory.create(gson);
    }

    public RetrofitHttpUtil addRetrofit(Retrofit retrofit, String tag) {
        // A later call with the same tag replaces the earlier Retrofit in the map.
        if (retrofit == null) {
            throw new NullPointerException("retrofit is null");
        }
        if (TextUtils.isEmpty(tag)) {
            throw new IllegalArgumentException("tag is empty");
        }
        mRetrofits.put(tag, retrofit);
        return this;
    }

    /**
     * Returns null when no Retrofit is registered under tag, instead of throwing.
     */
    public <T> T getService(Class<T> clz, String tag) {
        Retrofit retrofit = mRetrofits.get(tag);
        if (retrofit == null) {
            return null;
        } else {
            return retrofit.create(clz);
        }
    }
}
