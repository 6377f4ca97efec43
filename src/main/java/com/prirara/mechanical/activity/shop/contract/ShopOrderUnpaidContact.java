/*
 * Declares paged loading of unpaid orders plus cancel, delete and pay on single orders. Each
 * single-order call takes a position that its success callback returns, so the View can update
 * that row.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Description : 待付款订单
 */
public interface ShopOrderUnpaidContact {
    interface Presenter extends IPresenter {
        /**
         * status takes an OrderStatus code; refresh returns only through getOrdersSuccess, not
         * getOrdersFailure.
         */
        void getOrders(long customerId, int status, boolean refresh);

        void cancelOrder(long orderId, int position);

        void deleteOrder(long orderId, int position);

        /**
         * Success delivers the PaymentBean with the position; failure carries only the
         * HttpException.
         */
        void orderPay(long orderId, int position);
    }

    interface View extends IView {
        void getOrdersSuccess(ShopOrderPageInfo pageInfo, boolean refresh);

        void getOrdersFailure(HttpException exception);

        void cancelOrderSuccess(int position);

        void cancelOrderFailure(HttpException exception);

        void deleteOrderSuccess(int position);

        void deleteOrderFailure(HttpException exception);

        void orderPaySuccess(PaymentBean payment, int position);

        void orderPayFailure(HttpException exception);
    }
}
