/*
 * Declares paged loading of paid orders by customer id and status, with refresh echoed on success
 * and an HttpException on failure.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Description : 已付款订单
 */
public interface ShopOrderPaidContract {
    interface Presenter extends IPresenter {
        void getOrders(long customerId, int status, boolean refresh);

    }

    interface View extends IView {
        void getOrdersSuccess(ShopOrderPageInfo pageInfo, boolean refresh);

        void getOrdersFailure(HttpException exception);
    }
}
