/*
 * Declares a Presenter call loading a user's shipping addresses by user id, with View callbacks
 * taking a list of ShippingAddressBean on success or an HttpException on failure.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.ShippingAddressBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * Description : 收货地址
 */

public interface ShippingAddressContract {
    interface Presenter extends IPresenter {
        void getAddress(long userId);
    }

    interface View extends IView {
        void getAddressSuccess(List<ShippingAddressBean> addresses);

        void getAddressFailure(HttpException exception);
    }
}
