/*
 * Declares loading a paid order's detail and confirming receipt of it, each with its own success
 * and failure callbacks on the View.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Description : 已付款订单详情
 */
public interface OrderPaidDetailContract {
    interface Presenter extends IPresenter {
        void getOrderDetail(long orderId);

        /**
         * The position passed here comes back unchanged through confirmReceiptSuccess, so the View
         * can update the matching entry.
         */
        void confirmReceipt(long orderId, int position);
    }

    interface View extends IView {
        void getOrderDetailSuccess(OrderDetailBean detail);

        void getOrderDetailFailure(HttpException exception);

        void confirmReceiptSuccess(int position);

        void confirmReceiptFailure(HttpException exception);
    }
}
