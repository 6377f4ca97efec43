/*
 * Pairs paged friend-moment loading, keyed by a primitive user id, with success and failure
 * callbacks.
 */
package com.prirara.mechanical.activity.user.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface UserFriendListContract {

    interface View extends IView {

        void getDataSuccess(boolean isRefresh, FriendMomentPageInfoBean data);

        /**
         * Unlike getDataSuccess, the failure callback carries no isRefresh flag.
         */
        void getDataFailure(HttpException e);
    }


    interface Presenter extends IPresenter {

        void getData(boolean isRefresh, long userId);
    }
}
