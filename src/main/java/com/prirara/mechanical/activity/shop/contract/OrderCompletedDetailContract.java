/*
 * Declares a single Presenter call loading a completed order's detail by order id, with View
 * callbacks taking an OrderDetailBean on success or an HttpException on failure.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Description : 已完成订单详情
 */
public interface OrderCompletedDetailContract {
    interface Presenter extends IPresenter {
        void getOrderDetail(long orderId);
    }

    interface View extends IView {
        void getOrderDetailSuccess(OrderDetailBean detail);

        void getOrderDetailFailure(HttpException exception);
    }
}
