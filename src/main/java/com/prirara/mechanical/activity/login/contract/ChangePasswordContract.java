/*
 * Declares the MVP pair for changing a password: send a code, verify it, then set the new
 * password. Each Presenter request is answered by its own success and failure pair on View, so a
 * caller can take the next step from the success callback.
 */
package com.prirara.mechanical.activity.login.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

public interface ChangePasswordContract {
    
    interface View extends IView {
        
        /**
         * 请求验证码成功
         */
        void getVcodeSuccess();
        
        /**
         * 请求验证码失败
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
         * 修改密码成功
         */
        void onChangePwdSuccess();
        
        /**
         * 修改密码失败
         */
        void onChangePwdFailure(HttpException throwable);
    }
    
    /**
     * Argument order differs from PasswordLoginContract: verificationCode takes captcha first,
     * then phone, then captchaType.
     */
    interface Presenter extends IPresenter {
        /**
         * 请求验证码
         */
        void getVcode(String phone);
        
        /**
         * 校验验证码
         */
        void verificationCode(String captcha, String phone, String captchaType);
        
        /**
         * 修改密码
         */
        void changePassword(String mobile, String captcha, String newPwd);
    }
}
