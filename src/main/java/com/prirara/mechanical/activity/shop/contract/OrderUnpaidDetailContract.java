/*
 * Declares three operations on an unpaid order, loading its detail, paying it and canceling it,
 * each reported through a separate success and failure pair on the View.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Description : 待付款订单详情
 */
public interface OrderUnpaidDetailContract {
    interface Presenter extends IPresenter {
        void getOrderDetail(long orderId);

        /**
         * Although a position is passed, orderPaySuccess receives only the PaymentBean, so the
         * position is not handed back to the View.
         */
        void orderPay(long orderId, int position);

        /**
         * Takes only the order id; cancelOrderSuccess has no arguments, so the View reacts to the
         * single order it shows.
         */
        void cancelOrder(long orderId); // 取消订单
    }

    interface View extends IView {
        void getOrderDetailSuccess(OrderDetailBean detail);

        void getOrderDetailFailure(HttpException exception);

        void orderPaySuccess(PaymentBean payment);

        void orderPayFailure(HttpException exception);

        void cancelOrderSuccess();

        void cancelOrderFailure(HttpException exception);
    }
}
