/*
 * Pairs a member-verification lookup with success and failure callbacks, mirroring
 * RealNameAuthResultContract.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.MemberVerifyBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface UserConsumableContract {

    interface View extends IView {

        void getMemberVerifySuccess(MemberVerifyBean verifyBean);

        void getMemberVerifyFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        /**
         * The needClearStatus flag goes before the user id.
         */
        void getMemberVerify(boolean needClearStatus, Long userId);
    }
}
