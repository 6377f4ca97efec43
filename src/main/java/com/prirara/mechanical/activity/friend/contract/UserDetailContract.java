/*
 * Used by UserDetailActivity to fetch a member and that member's pages of moments. isRefresh is
 * returned in both moment callbacks so the view can replace or append the list.
 */
package com.prirara.mechanical.activity.friend.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UserMomentPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface UserDetailContract {
    interface View extends IView {
        void getMemberSuccess(MemberBean memberBean);

        void getMemberFailure(HttpException ex);

        void getMemberMomentSuccess(boolean isRefresh, UserMomentPageInfoBean momentPageInfoBean);

        void getMemberMomentFailure(boolean isRefresh, HttpException ex);
    }

    interface Presenter extends IPresenter {
        void getMember(Long memberId);

        void getMemberMoment(boolean isRefresh, Long memberId);
    }
}
