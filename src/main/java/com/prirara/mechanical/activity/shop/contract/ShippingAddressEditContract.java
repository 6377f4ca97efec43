/*
 * Declares add, edit and delete of a shipping address; add and edit take prepared ApiParams while
 * delete takes just an id, and each success callback carries no data.
 */
package com.prirara.mechanical.activity.shop.contract;

import cn.renravex.machanical.libcommon.network.ApiParams;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Description : 编辑收货地址
 */

public interface ShippingAddressEditContract {
    interface Presenter extends IPresenter {
        void add(ApiParams params);

        void edit(ApiParams params);

        /**
         * Only the id is needed here; the View's deleteSuccess gets no result, so any refresh of
         * the address list is left to the View.
         */
        void delete(long id);
    }

    interface View extends IView {
        void addSuccess();

        void addFailure(HttpException exception);

        void editSuccess();

        void editFailure(HttpException exception);

        void deleteSuccess();

        void deleteFailure(HttpException exception);
    }
}
