/*
 * Implements FriendDataSource by forwarding each call to the service from
 * RetrofitHttpUtil.getInstance().getService(), and keeps no state of its own. Methods taking
 * ApiParams pass the params together with the value of their getEncrypt(). Methods taking a moment
 * id pass that id alone. The returned Flowable is handed back untouched, so threading, error
 * handling and subscription are left to the caller.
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
import com.prirara.mechanical.network.RetrofitHttpUtil;

import io.reactivex.Flowable;

public class FriendRepository extends AbsDataRepository implements FriendDataSource {

    @Override
    public Flowable<NetResponse<FriendMomentPageInfoBean>> getMainData(ApiParams apiParams) {
        // getEncrypt() is evaluated here, when the request is built, not when the caller
        // subscribes to the returned Flowable.
        return RetrofitHttpUtil.getInstance().getService().momentPage(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<FriendMomentPageInfoBean>> getSearchData(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().momentSearch(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<FriendCommentBean>> getComments(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().momentReplyPage(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<FriendLikeRetBean>> momentLike(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().momentLike(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> momentCreate(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().momentCreate(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<String>> momentReply(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().momentReply(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<FriendLatestInfoBean>> latestLike(ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().latestLike(params,params.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<FriendLikeRetBean>> momentReplyLike(ApiParams apiParams) {
        return RetrofitHttpUtil.getInstance().getService().momentReplyLike(apiParams,apiParams.getEncrypt());
    }

    @Override
    public Flowable<NetResponse<FriendMomentBean>> momentDetail(Long momentId) {
        // No encrypt value goes with this lookup; the Long id is the only argument sent.
        return RetrofitHttpUtil.getInstance().getService().momentDetail(momentId);
    }

    @Override
    public Flowable<NetResponse<FriendLikeBean>> momentLikePage(ApiParams params) {
        return RetrofitHttpUtil.getInstance().getService().momentLikePage(params,params.getEncrypt());
    }

    /**
     * likeRead and replyRead differ only in the service method they call: both send just the
     * moment id and return a String payload.
     */
    @Override
    public Flowable<NetResponse<String>> likeRead(Long momentId) {
        return RetrofitHttpUtil.getInstance().getService().likeRead(momentId);
    }

    @Override
    public Flowable<NetResponse<String>> replyRead(Long momentId) {
        return RetrofitHttpUtil.getInstance().getService().replyRead(momentId);
    }

    @Override
    public Flowable<NetResponse<String>> momentDelete(Long momentId) {
        // Like momentDetail, likeRead and replyRead, deletion sends only the id with no encrypt
        // value, and the String payload of the response is passed through unchanged.
        return RetrofitHttpUtil.getInstance().getService().momentDelete(momentId);
    }
}
