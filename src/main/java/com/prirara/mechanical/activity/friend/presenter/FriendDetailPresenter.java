/*
 * Drives a single moment's detail screen: fetching the moment, its first page of likes, deleting
 * it and liking it. Each method sends one FriendRepository request through
 * RxScheduler.Flo_io_main() and the view's auto-dispose binding, then maps success and failure
 * onto paired view callbacks. These subscriptions are made with subscribe rather than being passed
 * to addDisposable, so their lifetime rests on the auto-dispose binding alone. getDetail and
 * delete show a loading indicator when they start and hide it on either outcome; getLikes and
 * onLike update the view without one.
 */
package com.prirara.mechanical.activity.friend.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.friend.contract.FriendDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.FriendLikeBean;
import com.prirara.mechanical.bean.FriendLikeRetBean;
import com.prirara.mechanical.bean.FriendMomentBean;
import com.prirara.mechanical.data.FriendRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class FriendDetailPresenter
        extends BasePresenter<FriendDetailContract.View>
        implements FriendDetailContract.Presenter {

    private FriendRepository mRepository = new FriendRepository();
    /**
     * Only getLikes reads this pager, always with refresh set to true, and nothing here calls
     * mPager.onSuccess, so its state never moves past the first page.
     */
    private PagerManager mPager = new PagerManager();

    public FriendDetailPresenter(FriendDetailContract.View view) {
        super(view);
    }

    @Override
    public void getDetail(Long momentId) {
        // Only the moment id is passed; no ApiParams map is built for this request.
        mRepository.momentDetail(momentId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<FriendMomentBean>() {
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(FriendMomentBean data) {
                        mView.hideLoading();
                        mView.onGetDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.onGetDetailFailure(e);
                    }
                });
    }

    @Override
    public void getLikes(Long likeId) {
        // likeType is fixed at 1 for this screen, and getPage(true) makes every call request the
        // same starting page, so repeated calls reload rather than append.
        ApiParams params = new ApiParams()
                .fluentPut("likeId", likeId)
                .fluentPut("likeType", 1)
                .fluentPut("pageNum", mPager.getPage(true))
                .fluentPut("pageSize", mPager.getPageSize());
        mRepository.momentLikePage(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<FriendLikeBean>() {
                    @Override
                    protected void onSuccess(FriendLikeBean data) {
                        mView.onGetLikesSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.onGetLikesFailure(e);
                    }
                });
    }

    @Override
    public void delete(Long momentId) {
        mRepository.momentDelete(momentId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(String s) {
                        // The String result is ignored; only completion matters to the view.
                        mView.hideLoading();
                        mView.onDeleteSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.onDeleteFailure(e);
                    }
                });
    }

    @Override
    public void onLike(Long likeId, Long memberId) {
        ApiParams params = new ApiParams()
                .fluentPut("likeId", likeId)
                .fluentPut("memberId", memberId);
        // No loading indicator here, unlike delete, so the view is expected to reflect the like
        // state from onLikeSuccess or onLikeFailure alone.
        mRepository.momentLike(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<FriendLikeRetBean>() {
                    @Override
                    protected void onSuccess(FriendLikeRetBean data) {
                        mView.onLikeSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.onLikeFailure(e);
                    }
                });
    }

}
