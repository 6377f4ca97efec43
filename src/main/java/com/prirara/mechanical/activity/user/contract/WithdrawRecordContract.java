/*
 * Pairs paged withdrawal-record loading with callbacks that return the isRefresh flag.
 * WithdrawRecordActivity passes true for the first load and for pull-to-refresh, and false for
 * load-more.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.WithdrawPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface WithdrawRecordContract {

    interface View extends IView {

        void withdrawRecordSuccess(boolean isRefresh, WithdrawPageInfoBean data);

        void withdrawRecordFailure(boolean isRefresh, HttpException e);
    }


    interface Presenter extends IPresenter {

        /**
         * WithdrawRecordActivity always passes 0 for status.
         */
        void withdrawRecord(boolean isRefresh, Long userId, int status);
    }
}
