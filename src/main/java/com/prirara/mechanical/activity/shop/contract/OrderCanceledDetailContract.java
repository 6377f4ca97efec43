/*
 * Declares loading a canceled order's detail by order id and deleting that order, each with a
 * success and failure callback on the View.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Description : 已取消订单详情
 */

public interface OrderCanceledDetailContract {
    interface Presenter extends IPresenter {
        void getOrderDetail(long orderId);

        void deleteOrder(long orderId);
    }

    interface View extends IView {
        void getOrderDetailSuccess(OrderDetailBean detail);

        void getOrderDetailFailure(HttpException exception);

        /**
         * Takes no arguments, unlike the list contracts' deleteOrderSuccess, because the detail
         * screen has no row position to report.
         */
        void deleteOrderSuccess();

        void deleteOrderFailure(HttpException exception);
    }
}
