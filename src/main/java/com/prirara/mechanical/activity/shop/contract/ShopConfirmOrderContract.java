/*
 * Declares the confirm-order steps: loading order info, calculating the amount and creating the
 * order, each with its own success and failure callback on the View.
 */
package com.prirara.mechanical.activity.shop.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.shop.bean.ConfirmOrderAmountBean;
import com.prirara.mechanical.activity.shop.bean.ConfirmOrderBean;
import com.prirara.mechanical.activity.shop.bean.CreateOrderResultBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.math.BigDecimal;

/**
 * Description : 确定订单
 */

public interface ShopConfirmOrderContract {
    interface Presenter extends IPresenter {
        void getOrderInfo(ApiParams params);

        /**
         * Unlike the other two calls, the input is a plain String rather than ApiParams, so the
         * caller serialises the request itself.
         */
        void calOrderAmount(String params);

        void createOrder(ApiParams params);
    }

    interface View extends IView {
        void getOrderInfoSuccess(ConfirmOrderBean confirmOrder);

        void getOrderInfoFailure(HttpException exception);

        void calOrderAmountSuccess(ConfirmOrderAmountBean amount);

        void calOrderAmountFailure(HttpException exception);

        /**
         * Besides the CreateOrderResultBean, success carries the final paid amount as a
         * BigDecimal, keeping it exact for the payment step.
         */
        void createOrderSuccess(CreateOrderResultBean result, BigDecimal finalPaidAmount);

        void createOrderFailure(HttpException exception);
    }
}
