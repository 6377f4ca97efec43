/*
 * Declares the MVP pair for the login entry screen, with third-party login and one-key login by
 * token and location.
 */
package com.prirara.mechanical.activity.login.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.ThirdPartyLoginBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface LoginEntryContract {
    /**
     * View has callbacks only for one-key login; there is no result method here for
     * login(ThirdPartyLoginBean).
     */
    interface View extends IView {
        
        /**
         * 一键登录成功
         */
        void loginByNumAuthSuccess(UserInfoBean userInfoBean);
        
        /**
         * 一键登录失败
         */
        void loginByNumAuthFailure(HttpException e);
    }
    
    interface Presenter extends IPresenter {
        /**
         * 第三方登录
         */
        void login(ThirdPartyLoginBean loginBean);
        
        /**
         * 一键登录
         */
        void loginByNumAuth(String token, double lat, double lng, OceanEngineParams params);
    }
}
