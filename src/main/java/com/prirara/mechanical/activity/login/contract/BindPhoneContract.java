/*
 * Declares the MVP pair for binding a phone to a third-party login. The presenter sends a code and
 * binds with the third-party identifiers. It reports each request back through the matching
 * success or failure method on View.
 */
package com.prirara.mechanical.activity.login.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * 第三方登录并绑定手机号
 *
 */
public interface BindPhoneContract {
    
    interface View extends IView {
        
        /**
         * 发送验证码成功
         */
        void getVCodeSuccess();
        
        /**
         * 发送验证码失败
         */
        void getVCodeFailure(HttpException throwable);
        
        /**
         * 绑定成功
         */
        void bindingPhoneSuccess(UserInfoBean bean);
        
        /**
         * 绑定失败
         */
        void bindingPhoneFailure(HttpException throwable);
    }
    
    /**
     * bindingPhone takes a long loginType and the third-party ids, but no phone or code argument,
     * unlike ThirdPartyLoginContract.bindingPhone.
     */
    interface Presenter extends IPresenter {
        /**
         * 获取验证码
         */
        void getVCode(String phone);
        
        /**
         * 手机号绑定并登录
         */
        void bindingPhone(long loginType, String identifier, String unionid, String openid, String headImg,
                          OceanEngineParams params);
    }
}
