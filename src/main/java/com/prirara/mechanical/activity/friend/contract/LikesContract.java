/*
 * Pairs a paged likes list with its view. The request takes a moment id and an Integer reply id,
 * and isRefresh is returned in both callbacks.
 */
package com.prirara.mechanical.activity.friend.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.FriendLikeBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface LikesContract {
    interface View extends IView {

        void onGetLikesSuccess(boolean isRefresh, FriendLikeBean likeBean);

        void onGetLikesFailure(boolean isRefresh, HttpException ex);
    }

    interface Presenter extends IPresenter {
        void getLikes(boolean isRefresh, Long momentId, Integer replyId);
    }
}
