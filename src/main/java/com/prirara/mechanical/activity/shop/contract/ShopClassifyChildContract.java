package com.prirara.mechanical.activity.shop.contract;

import com.prirara.mechanical.activity.shop.bean.ShopSubClassifyBean;
import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

/**
 * Declares a Presenter call loading subclassifications for a classify id, with View callbacks
 * taking a list of ShopSubClassifyBean on success or an HttpException, through
 * getSubClassifyFailed, on failure.
 */
public interface ShopClassifyChildContract {
    interface Presenter extends IPresenter {
        void getSubClassify(long classifyId);
    }

    interface View extends IView {
        void getSubClassifySuccess(List<ShopSubClassifyBean> classifyList);

        void getSubClassifyFailed(HttpException exception);
    }
}
