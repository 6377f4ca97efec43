/*
 * Declares a Presenter call loading top-level classifications for a mall type given as a String,
 * with View callbacks taking a list of ShopTopClassifyBean on success or an HttpException on
 * failure.
 */
package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.ShopTopClassifyBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * Description : 商城分类
 */
public interface ShopClassifyContract {
    interface Presenter extends IPresenter {
        void getTopClassify(String mallType);
    }

    interface View extends IView {
        void getTopClassifySuccess(List<ShopTopClassifyBean> classifyList);

        void getTopClassifyFailed(HttpException exception);
    }
}
