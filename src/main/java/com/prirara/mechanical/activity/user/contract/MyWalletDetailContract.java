/*
 * Pairs paged wallet-detail loading with callbacks. The isRefresh flag goes out with the request
 * and comes back in both callbacks.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.WalletDetailPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface MyWalletDetailContract {

    interface View extends IView {

        void getWalletListSuccess(boolean isRefresh, WalletDetailPageInfoBean data);

        void getWalletListFailure(boolean isRefresh, HttpException e);
    }


    interface Presenter extends IPresenter {

        /**
         * The int operationType is passed through alongside the paging flag and the user id.
         */
        void getWalletList(boolean isRefresh, Long userId, int operationType);
    }
}
