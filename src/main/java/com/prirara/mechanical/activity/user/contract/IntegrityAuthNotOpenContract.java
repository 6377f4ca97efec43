/*
 * Pairs two argument-less requests, for system settings and for rights, each with its own success
 * and failure callbacks.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.SystemSettingBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface IntegrityAuthNotOpenContract {

    interface View extends IView {

        void getSettingSuccess(SystemSettingBean systemSetting);

        void getSettingFailure(HttpException e);

        /**
         * Rights arrive as a DevelopSettingBean, the same type that IntegrityAuthSuccessContract
         * uses.
         */
        void getRightsSuccess(DevelopSettingBean developSettingBean);

        void getRightsFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void getSetting();

        void getRights();
    }
}
