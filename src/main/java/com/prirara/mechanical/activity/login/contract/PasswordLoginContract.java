/*
 * Declares the MVP pair for password login together with a reset path: send a code, verify it, and
 * set a new password. Each Presenter request maps to a success and failure pair on View, and
 * failures carry an HttpException.
 */
package com.prirara.mechanical.activity.login.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * 密码登录的接口
 *
 */
public interface PasswordLoginContract {
    
    interface View extends IView {
        
        /**
         * 密码登录成功
         *
         */
        void onPwdLoginSuccess(UserInfoBean userInfoBean);
        
        /**
         * 密码登录失败
         *
         */
        void onPwdLoginFailure(HttpException throwable);
        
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
        
        /**
         * 校验验证码成功
         */
        void onVerifyCodeSuccess();
        
        /**
         * 校验验证码失败
         */
        void onVerifyCodeFailure(HttpException throwable);
        
        /**
         * 设置密码成功
         */
        void setNewPasswordSuccess();
        
        /**
         * 设置密码失败
         */
        void setNewPasswordFailure(HttpException throwable);
    }
    
    /**
     * login sends location but no OceanEngineParams, unlike code login. setNewPassword takes
     * phone, new password, then code, and verificationCode takes phone then code.
     */
    interface Presenter extends IPresenter {
        /**
         * 密码登录
         */
        void login(String phone, String pwd, double lat, double lng);
        
        /**
         * 发送验证码
         */
        void getVcode(String phone);
        
        /**
         * 校验验证码
         */
        void verificationCode(String phone, String vcode);
        
        /**
         * 设置密码
         */
        void setNewPassword(String phone, String pwd, String vcode);
        
    }
    
}
