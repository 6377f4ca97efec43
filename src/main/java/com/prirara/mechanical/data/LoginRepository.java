/*
 * Implements LoginDataSource by handing requests to the service from
 * RetrofitHttpUtil.getInstance().getService(), keeping no fields. Each request carries an encrypt
 * value produced in one of three ways. ApiParams calls use the params' own encrypt() or
 * getEncrypt(). Raw-string calls build an ordered map for MyTools.doGetEncrypt. JSON-body calls
 * use doPostJsonEncrypt on the same object that is sent as the body.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.util.MyTool;

import com.alibaba.fastjson.JSONObject;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.util.MyTools;

import io.reactivex.Flowable;

import java.util.LinkedHashMap;
import java.util.Map;

public class LoginRepository extends AbsDataRepository implements LoginDataSource {

    @Override
    public Flowable<NetResponse<Object>> getVerificationCode(String ip, String phone, String token) {
        // Keys are put in the order ip, phone, token, which is the order the LinkedHashMap hands
        // them to doGetEncrypt.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("ip", ip);
        map.put("phone", phone);
        map.put("token", token);
        return RetrofitHttpUtil.getInstance().getService().getVcode(ip,phone,token, MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<UserInfoBean>> login(ApiParams params) {
        // login and bindingPhone use encrypt(), while resetPwd and loginByNumAuth use
        // getEncrypt().
        return RetrofitHttpUtil.getInstance().getService().login(params,params.encrypt());
    }

    @Override
    public Flowable<NetResponse<UserInfoBean>> loginByPwd(String phone, String password, double latitude, double longitude, long version, int deviceType, String ip) {
        // The JSON keys differ from the parameter names: latitude goes in as lat, longitude as lng
        // and ip as loginIp. This one object is both the request body and the input to
        // doPostJsonEncrypt.
        JSONObject object = new JSONObject()
                .fluentPut("phone", phone)
                .fluentPut("password", password)
                .fluentPut("lat", latitude)
                .fluentPut("lng", longitude)
                .fluentPut("version", version)
                .fluentPut("deviceType", deviceType)
                .fluentPut("loginIp", ip);

        return RetrofitHttpUtil.getInstance().getService().loginByPwd(object,doPostJsonEncrypt(object));
    }

    @Override
    public Flowable<NetResponse<UserInfoBean>> loginByThirdParty(JSONObject jsonObject) {
        return RetrofitHttpUtil.getInstance().getService().loginByThirdParty(jsonObject,doPostJsonEncrypt(jsonObject));
    }

    @Override
    public Flowable<NetResponse<UserInfoBean>> bindingPhone(ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().bindingPhone(params,params.encrypt());
    }

    @Override
    public Flowable<NetResponse<Object>> verificationCode(String phone, String captchaCode) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("phone", phone);
        map.put("captchaCode", captchaCode);
        return RetrofitHttpUtil.getInstance().getService().verificationCode(phone,captchaCode, MyTools.doGetEncrypt(map));
    }

    @Override
    public Flowable<NetResponse<Object>> resetPwd(ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().resetPwd(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<UserInfoBean>> loginByNumAuth(ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().loginByNumAuth(params,params.getEncrypt());
    }

    public String doPostJsonEncrypt(JSONObject jsonObject) {
        // Concatenates jsonObject.toJSONString() with getSalt(), passes that string to
        // MyTool.getMD5_32 and upper-cases the result. The input is the serialized text, so it
        // must be computed after the object is fully filled.
        return MyTool.getMD5_32(jsonObject.toJSONString() + getSalt()).toUpperCase();
    }

}
