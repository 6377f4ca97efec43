/*
 * Pairs two payment-sign requests, a plain one and one for an existing order, each built from
 * ApiParams and answered with a PaymentBean.
 */
package com.prirara.mechanical.activity.user.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface ModeOfPaymentContract {

    interface View extends IView {

        void getPaySignSuccess(PaymentBean paymentBean);

        void getPaySignFailure(HttpException e);

        /**
         * The same PaymentBean type comes back as for getPaySignSuccess.
         */
        void getPaySignOrderExistSuccess(PaymentBean paymentBean);

        void getPaySignOrderExistFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void getPaySign(ApiParams apiParams);

        void getPaySignOrderExist(ApiParams apiParams);
    }
}
