/*
 * Declares paged loading of completed orders by customer id and status, with refresh echoed on
 * success and an HttpException on failure.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Description : 已完成订单
 */
public interface ShopOrderCompletedContact {
    interface Presenter extends IPresenter {
        void getOrders(long customerId, int status, boolean refresh);
    }

    interface View extends IView {
        void getOrdersSuccess(ShopOrderPageInfo pageInfo, boolean refresh);

        void getOrdersFailure(HttpException exception);
    }
}
