/*
 * Declares two independent operations for a goods detail screen, loading the detail by id and
 * adding to the shop cart, each reported back through its own success and failure pair on the
 * View.
 */
package com.prirara.mechanical.activity.shop.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.shop.bean.AddShopCartResultBean;
import com.prirara.mechanical.activity.shop.bean.GoodsDetailBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Description : 商品详情
 */

public interface GoodsDetailContract {
    interface Presenter extends IPresenter {
        void getDetail(long id);

        /**
         * The cart request arrives as an already built ApiParams, so the caller decides its
         * fields; success delivers an AddShopCartResultBean.
         */
        void addShopCart(ApiParams params);
    }

    interface View extends IView {
        void getDetailSuccess(GoodsDetailBean detail);

        void getDetailFailure(HttpException exception);

        void addShopCartSuccess(AddShopCartResultBean result);

        void addShopCartFailure(HttpException exception);
    }
}
