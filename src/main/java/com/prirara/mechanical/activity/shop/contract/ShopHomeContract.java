/*
 * Declares a Presenter call loading a user's shop cart by user id, with View callbacks taking a
 * list of ShopCartBean on success or an HttpException on failure.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.ShopCartBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * Description : 商城首页
 */
public interface ShopHomeContract {
    interface Presenter extends IPresenter {
        void getShopCart(long userId);
    }

    interface View extends IView {
        void getShopCartSuccess(List<ShopCartBean> shopCarts);

        void getShopCartFailure(HttpException exception);
    }
}
