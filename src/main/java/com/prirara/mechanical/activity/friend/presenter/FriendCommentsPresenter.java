/*
 * Loads, posts and likes replies on a moment, forwarding each network result to the comments view.
 * Every call builds ApiParams, hands them to FriendRepository, runs the Flowable through
 * RxScheduler.Flo_io_main(), binds it with the view's auto-dispose provider and registers it with
 * addDisposable. getReply is paged through one PagerManager that lives as long as the presenter,
 * so a refresh and a later load-more share page state. sendReply and onLike show a loading
 * indicator when the subscription starts and hide it on both outcomes, while getReply never shows
 * one.
 */
package com.prirara.mechanical.activity.friend.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.friend.contract.FriendCommentsContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.FriendCommentBean;
import com.prirara.mechanical.bean.FriendLikeRetBean;
import com.prirara.mechanical.data.FriendRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class FriendCommentsPresenter
        extends BasePresenter<FriendCommentsContract.View>
        implements FriendCommentsContract.Presenter {

    /**
     * Both fields belong to this presenter instance; mPager keeps its state across getReply calls,
     * which is what makes a load-more after a refresh ask for the following page.
     */
    private FriendRepository mRepository = new FriendRepository();
    private PagerManager mPager = new PagerManager();

    public FriendCommentsPresenter(FriendCommentsContract.View view) {
        super(view);
    }

    @Override
    public void getReply(boolean refresh, Long momentId) {
        // Only pageNum depends on the refresh flag: PagerManager.getPage(refresh) picks the page,
        // so getReply(true, id) and getReply(false, id) send the same momentsId and pageSize.
        ApiParams params = new ApiParams()
                .fluentPut("momentsId", momentId)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        addDisposable(mRepository.getComments(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<FriendCommentBean>() {
                    @Override
                    protected void onSuccess(FriendCommentBean data) {
                        // The total page count is fed to the pager before the view is told, so a
                        // load-more triggered from onGetReplySuccess already sees it; a failed
                        // request leaves the pager untouched.
                        mPager.onSuccess(data.getPages());
                        mView.onGetReplySuccess(refresh, data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.onGetReplyFailure(e);
                    }
                }));
    }

    @Override
    public void sendReply(String content, Long memberId, Long momentsId, Long replyId) {
        ApiParams params = new ApiParams()
                .fluentPut("content", content)
                .fluentPut("memberId", memberId)
                .fluentPut("momentsId", momentsId)
                .fluentPut("replyId", replyId);
        addDisposable(mRepository.momentReply(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Every outcome of this subscriber calls hideLoading, so a new callback
                        // added here must do the same or the indicator stays up.
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String s) {
                        mView.hideLoading();
                        mView.onSendReplySuccess();
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.onSendReplyFailure(e);
                    }
                }));
    }

    @Override
    public void onLike(Long likeId, Long memberId) {
        // Sends to momentReplyLike, the reply-level endpoint, whereas FriendDetailPresenter.onLike
        // sends the same two keys to momentLike.
        ApiParams params = new ApiParams()
                .fluentPut("likeId", likeId)
                .fluentPut("memberId", memberId);
        addDisposable(mRepository.momentReplyLike(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<FriendLikeRetBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(FriendLikeRetBean data) {
                        mView.hideLoading();
                        mView.onLikeSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.onLikeFailure(e);
                    }
                }));
    }
}
