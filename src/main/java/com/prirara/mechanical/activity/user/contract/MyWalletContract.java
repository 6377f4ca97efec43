/*
 * Pairs a balance request, keyed by user id, with a success callback carrying a boxed Double and a
 * failure callback.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.network.exception.HttpException;

public interface MyWalletContract {

    interface View extends IView {

        void getBalanceSuccess(Double balance);

        void getBalanceFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void getBalance(Long userId);
    }
}
