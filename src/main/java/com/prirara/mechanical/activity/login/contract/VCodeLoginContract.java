/*
 * Declares the MVP pair used by VCodeLoginActivity. getVcode is answered by getVcodeSuccess or
 * getVcodeFailure, and login by onLoginSuccess or onLoginFailure.
 */
package com.prirara.mechanical.activity.login.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * 验证码登录的接口
 *
 */
public interface VCodeLoginContract {
    
    interface View extends IView {
        
        /**
         * 登录成功
         *
         */
        void onLoginSuccess(UserInfoBean userInfoBean);
        
        /**
         * 登录失败
         *
         */
        void onLoginFailure(HttpException throwable);
        
        /**
         * 发送验证码成功
         *
         */
        void getVcodeSuccess();
        
        /**
         * 发送验证码失败
         *
         */
        void getVcodeFailure(HttpException throwable);
    }
    
    /**
     * VCodeLoginActivity calls login with its stored phone, a loginType of 2 and OceanEngineParams
     * built from the device oaid.
     */
    interface Presenter extends IPresenter {
        /**
         * 发送验证码
         */
        void getVcode(String phone);
        
        /**
         * 验证码登录
         */
        void login(String phone, String vcode, int loginType, double lat, double lng, OceanEngineParams params);
    }
}
