/*
 * Contract for the user tab. The presenter loads the unread count, member info and sign-in info,
 * updates real phone authentication, signs in and shares the app. The view gets a success and
 * failure pair for each of these calls except sharing.
 */
package com.prirara.mechanical.fragment.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.job.points.bean.SignInInfo;
import com.prirara.mechanical.job.points.bean.SignInResult;
import com.prirara.mechanical.network.exception.HttpException;

public interface MainUserContract {
    interface Presenter extends IPresenter {
        void getUnreadCount();

        void getMemberInfo();

        void updateRealPhoneAuth();

        void signIn();

        void signInInfo();

        /**
         * Only failure is reported back, through appShareFailure; a successful share produces no
         * view callback.
         */
        void appShare();
    }

    interface View extends IView {
        void getUnreadCountSuccess(Integer unreadCount);

        void getUnreadCountFailure(HttpException e);

        void getMemberInfoSuccess(UserInfoBean memberInfo);

        void getMemberInfoFailure(HttpException e);

        void updateRealPhoneAuthSuccess(Boolean ret);

        void updateRealPhoneAuthFailure(HttpException e);

        void signInSuccess(SignInResult info);

        void signInFailure(HttpException e);

        void signInInfoSuccess(SignInInfo info);

        void signInInfoFailure(HttpException e);

        void appShareFailure(HttpException e);
    }
}
