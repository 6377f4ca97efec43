/*
 * Declares the MVP pair for third-party login, followed by optional phone binding. The presenter
 * logs in with the third-party bean, sends a code, and binds the phone. Results come back through
 * the three success and failure pairs on View, and both login and binding deliver a UserInfoBean.
 */
package com.prirara.mechanical.activity.login.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.ThirdPartyLoginBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * 第三方登录接口
 *
 */
public interface ThirdPartyLoginContract {
    
    interface View extends IView {
        
        /**
         * 登录成功
         *
         */
        void onLoginSuccess(UserInfoBean loginBean);
        
        /**
         * 登录失败
         *
         */
        void onLoginFailure(HttpException throwable);
        
        /**
         * 发送验证码成功
         */
        void getVcodeSuccess();
        
        /**
         * 发送验证码失败
         */
        void getVcodeFailure(HttpException throwable);
        
        /**
         * 绑定手机号成功
         */
        void onBindingPhoneSuccess(UserInfoBean bean);
        
        /**
         * 绑定手机号失败
         */
        void onBindingPhoneFailure(HttpException throwable);
    }
    
    /**
     * bindingPhone resends the same ThirdPartyLoginBean along with the phone, the code, the
     * location and OceanEngineParams.
     */
    interface Presenter extends IPresenter {
        /**
         * 第三方登录
         */
        void login(ThirdPartyLoginBean loginBean, double lat, double lng);
        
        /**
         * 发送验证码
         */
        void getVcode(String phone);
        
        /**
         * 绑定手机号 并登录
         */
        void bindingPhone(String phone, String vCode, ThirdPartyLoginBean loginBean, double lat, double lng,
                          OceanEngineParams params);
    }
}
