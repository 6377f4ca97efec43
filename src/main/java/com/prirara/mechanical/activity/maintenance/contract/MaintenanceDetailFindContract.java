/*
 * Pairs the view and presenter for a single detail query. queryDetail takes request parameters;
 * the view then receives either a MaintenanceDetail or an HttpException.
 */
package com.prirara.mechanical.activity.maintenance.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * 找维修详情契约接口
 */
public interface MaintenanceDetailFindContract {

    interface View extends IView {
        /**
         * One of these two callbacks answers each queryDetail call.
         */
        void queryDetailSuccess(MaintenanceDetail detail);

        void queryDetailFailure(HttpException e);
    }

    interface Presenter extends IPresenter {
        void queryDetail(ApiParams params);
    }
}
