/*
 * Declares paged loading of canceled orders and deletion of a single order, with the refresh flag
 * and the row position echoed back through the success callbacks.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Description : 已取消订单
 */
public interface ShopOrderCanceledContact {
    interface Presenter extends IPresenter {
        void getOrders(long customerId, int status, boolean refresh);

        /**
         * position returns through deleteOrderSuccess so the View can remove that row.
         */
        void deleteOrder(long orderId, int position);
    }

    interface View extends IView {
        void getOrdersSuccess(ShopOrderPageInfo pageInfo, boolean refresh);

        void getOrdersFailure(HttpException exception);

        void deleteOrderSuccess(int position);

        void deleteOrderFailure(HttpException exception);
    }
}
