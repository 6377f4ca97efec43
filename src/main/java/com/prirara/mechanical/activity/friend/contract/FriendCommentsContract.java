/*
 * Pairs the view and presenter for a moment's comment thread. The presenter loads replies, sends a
 * reply and sends a like, and each request reports back through a matching success or failure
 * callback. The isRefresh given to getReply is returned in onGetReplySuccess so the view can tell
 * a first page from a later one.
 */
package com.prirara.mechanical.activity.friend.contract;

import com.prirara.mechanical.base.IPresenter;
import com.prirara.mechanical.base.IView;
import com.prirara.mechanical.bean.FriendCommentBean;
import com.prirara.mechanical.bean.FriendLikeRetBean;
import com.prirara.mechanical.network.exception.HttpException;

public interface FriendCommentsContract {

    interface View extends IView {
        void onGetReplySuccess(boolean isRefresh, FriendCommentBean friendCommentBean);

        void onGetReplyFailure(HttpException ex);

        void onSendReplySuccess();

        void onSendReplyFailure(HttpException ex);

        void onLikeSuccess(FriendLikeRetBean likeRetBean);

        void onLikeFailure(HttpException ex);
    }

    interface Presenter extends IPresenter {
        void getReply(boolean isRefresh, Long momentId);

        void sendReply(String extContent, Long momentId, Long commentId, Long toId);

        void onLike(Long commentId, Long momentId);
    }
}
