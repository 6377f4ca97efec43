/*
 * Declares the login and account operations, each returning a Flowable of NetResponse. These are
 * requesting and checking a verification code, several login routes (params, phone and password,
 * third-party JSON, number authentication), phone binding and password reset.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.alibaba.fastjson.JSONObject;
import com.prirara.mechanical.bean.UserInfoBean;

import io.reactivex.Flowable;

import retrofit2.http.Body;

public interface LoginDataSource {
    Flowable<NetResponse<Object>> getVerificationCode(String ip, String phone,String token);

    Flowable<NetResponse<UserInfoBean>> login(ApiParams params);

    /**
     * Every login field arrives as a separate argument, and the implementation packs them into a
     * JSON object itself.
     */
    Flowable<NetResponse<UserInfoBean>> loginByPwd(String phone, String password, double latitude, double longitude, long version, int deviceType, String ip);

    Flowable<NetResponse<UserInfoBean>> loginByThirdParty(JSONObject jsonObject);

    Flowable<NetResponse<UserInfoBean>> bindingPhone(ApiParams params);

    Flowable<NetResponse<Object>> verificationCode(String phone, String  captchaCode);

    Flowable<NetResponse<Object>> resetPwd(ApiParams  apiParams);

    Flowable<NetResponse<UserInfoBean>> loginByNumAuth(@Body ApiParams params);
}
