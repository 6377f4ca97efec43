/*
 * Pairs a keyword search over moments with its view. isRefresh is passed back in both callbacks so
 * the view can replace or append results.
 */
package com.prirara.mechanical.activity.friend.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface FriendSearchContract {

    interface View extends IView {
        void onSearchSuccess(boolean isRefresh, FriendMomentPageInfoBean momentPageInfoBean);

        void onSearchFailure(HttpException ex, boolean isRefresh);
    }

    interface Presenter extends IPresenter {
        void onSearch(boolean isRefresh, String keyword);
    }
}
