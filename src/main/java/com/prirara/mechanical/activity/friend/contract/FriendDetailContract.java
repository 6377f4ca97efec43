/*
 * Pairs the view and presenter for one moment's detail screen: delete, load detail, load likes and
 * like. Each request has its own success and failure callback on the view. onLike here takes the
 * moment id first, while FriendCommentsContract's onLike takes the comment id first.
 */
package com.prirara.mechanical.activity.friend.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.FriendLikeBean;
import com.prirara.mechanical.bean.FriendLikeRetBean;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface FriendDetailContract {

    interface View extends IView {
        void onDeleteSuccess();

        void onDeleteFailure(HttpException ex);

        void onGetDetailSuccess(FriendMomentBean momentBean);

        void onGetDetailFailure(HttpException ex);

        void onGetLikesSuccess(FriendLikeBean friendLikeBean);

        void onGetLikesFailure(HttpException ex);

        void onLikeSuccess(FriendLikeRetBean likeRetBean);

        void onLikeFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        void delete(Long momentId);

        void getDetail(Long momentId);

        void getLikes(Long momentId);

        void onLike(Long momentId, Long toReplyId);
    }
}
