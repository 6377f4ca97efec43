/*
 * Declares the friend-moment operations. These cover the paged feed and search results, comments,
 * likes on moments and replies, creating, replying to and deleting moments, and marking likes or
 * replies read. Each operation returns a Flowable of NetResponse wrapping its own result type.
 */
package com.prirara.mechanical.data;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.bean.FriendCommentBean;
import com.prirara.mechanical.bean.FriendLatestInfoBean;
import com.prirara.mechanical.bean.FriendLikeBean;
import com.prirara.mechanical.bean.FriendLikeRetBean;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;

import io.reactivex.Flowable;

public interface FriendDataSource {
    Flowable<NetResponse<FriendMomentPageInfoBean>> getMainData(ApiParams apiParams);

    Flowable<NetResponse<FriendMomentPageInfoBean>> getSearchData(ApiParams apiParams);

    Flowable<NetResponse<FriendCommentBean>> getComments(ApiParams apiParams);

    Flowable<NetResponse<FriendLikeRetBean>> momentLike(ApiParams apiParams);

    Flowable<NetResponse<String>> momentCreate(ApiParams apiParams);

    /**
     * Only delete, detail, likeRead and replyRead take a bare moment id instead of ApiParams, so
     * their implementation has no params object from which to compute an encrypt value.
     */
    Flowable<NetResponse<String>> momentDelete(Long momentId);

    Flowable<NetResponse<String>> momentReply(ApiParams apiParams);

    Flowable<NetResponse<FriendLatestInfoBean>> latestLike(ApiParams params);

    Flowable<NetResponse<FriendLikeRetBean>> momentReplyLike(ApiParams apiParams);

    Flowable<NetResponse<FriendMomentBean>> momentDetail(Long momentId);

    Flowable<NetResponse<FriendLikeBean>> momentLikePage(ApiParams params);

    Flowable<NetResponse<String>> likeRead(Long momentId);

    Flowable<NetResponse<String>> replyRead(Long momentId);

}
