/*
 * Pairs a view that receives a loaded transport detail or an HTTP error with a presenter that
 * starts the detail query from request parameters.
 */
package com.prirara.mechanical.activity.transport.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.transport.bean.TransportDetail;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

public interface TransportDetailContract {

    interface View extends IView {
        void queryDetailSuccess(TransportDetail data);

        void queryDetailFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        void queryDetail(ApiParams params);
    }

}
