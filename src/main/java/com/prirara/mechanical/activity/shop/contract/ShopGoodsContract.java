/*
 * Declares paged loading of a goods list from prepared ApiParams; the refresh flag passed in is
 * returned on both success and failure, so the View knows whether to replace or append.
 */
package com.prirara.mechanical.activity.shop.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.activity.shop.bean.ShopGoodsListBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Description : 商品列表
 */
public interface ShopGoodsContract {
    interface Presenter extends IPresenter {
        /**
         * refresh is echoed to getGoodsSuccess and getGoodsFailure, so the View can tell a reload
         * from loading more.
         */
        void getGoods(ApiParams apiParams, boolean refresh);
    }

    interface View extends IView {
        void getGoodsSuccess(ShopGoodsListBean goodsList, boolean refresh);

        void getGoodsFailure(HttpException exception, boolean refresh);
    }
}
