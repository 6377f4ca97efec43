/*
 * Pairs a bill-detail request with its success and failure callbacks.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.BillDetailBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface BillDetailContract {

    interface View extends IView {

        void getDataSuccess(BillDetailBean billDetailBean);

        void getDataFailure(HttpException e);
    }

    interface Presenter extends IPresenter {

        /**
         * Takes the bill id and the user id as boxed Longs.
         */
        void getData(Long billId, Long userId);
    }
}
