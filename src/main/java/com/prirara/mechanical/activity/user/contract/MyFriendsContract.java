/*
 * Pairs paged friend-moment loading, keyed by user id, with callbacks that return the isRefresh
 * flag.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface MyFriendsContract {

    interface View extends IView {

        /**
         * Here the data comes before isRefresh, the reverse of the order used in the other paged
         * contracts.
         */
        void onGetDataSuccess(FriendMomentPageInfoBean data, boolean isRefresh);

        void onGetDataFailure(HttpException e, boolean isRefresh);
    }


    interface Presenter extends IPresenter {

        void getData(boolean isRefresh, Long userId);
    }
}
