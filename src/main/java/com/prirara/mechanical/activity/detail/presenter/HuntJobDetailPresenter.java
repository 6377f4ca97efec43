/*
 * Loads one HuntJobDataBean detail by memberPostID and sends like, unlike and phone-call requests
 * through a DataRelatedRepository, passing each outcome to the view. Each method pipes the
 * repository stream through RxScheduler.Flo_io_main and the view's bindAutoDispose converter,
 * subscribes a NetSubscriber and registers the subscription with addDisposable. For the detail,
 * like and unlike requests, loading shows when the subscriber starts and is hidden before the
 * view's success or failure callback. phoneCall makes its request with empty handlers and no
 * loading.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.HuntJobDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.job.HuntJobDataBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class HuntJobDetailPresenter extends BasePresenter<HuntJobDetailContract.View>
        implements HuntJobDetailContract.Presenter {

    /**
     * Private and created once in the constructor, then reused by every request method.
     */
    private DataRelatedRepository mRelatedRepository;

    /**
     * super(view) supplies BasePresenter with the view behind the inherited mView that the
     * callbacks use.
     */
    public HuntJobDetailPresenter(HuntJobDetailContract.View view) {
        super(view);

        mRelatedRepository = new DataRelatedRepository();
    }

    @Override
    public void getDetail(String memberPostID, ApiParams params) {
        // memberPostID is a String on this path and params goes to the repository unchanged. The
        // subscription is held through addDisposable and also bound to the view's auto-dispose
        // scope.
        addDisposable(mRelatedRepository.getHuntJobDetail(memberPostID, params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<HuntJobDataBean>() {
                    @Override
                    protected void onStart() {
                        // Keeps NetSubscriber's start-up step ahead of showLoading, so loading
                        // shows as soon as the subscription begins.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(HuntJobDataBean data) {
                        // Both outcomes hide loading before calling the view, so each showLoading
                        // is closed by one hideLoading.
                        mView.hideLoading();
                        mView.setDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDetailFailure(ex);
                    }
                }));
    }

    @Override
    public void phoneCall(int businessTypeId, long businessID, int memberPostID) {
        // Here businessID is a long, matching like and unLike, and only businessTypeId and
        // businessID reach the repository.
        addDisposable(mRelatedRepository.getPhoneCall(businessTypeId, businessID)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                    }
                }));

    }

    @Override
    public void like(int businessTypeId, long businessID, int memberPostID) {
        // All three ids go to the repository, and every call launches its own request and loading
        // cycle.
        addDisposable(mRelatedRepository.like(businessTypeId, businessID, memberPostID)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        // The String reply is discarded, and setLikeSuccess takes no data.
                        mView.setLikeSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setLikeFailure(ex);
                    }
                }));
    }

    @Override
    public void unLike(int businessTypeId, long businessID, int memberPostID) {
        // Runs the same sequence as like, but through repository unLike and the unlike callbacks.
        addDisposable(mRelatedRepository.unLike(businessTypeId, businessID, memberPostID)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.setUnlikeSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        // Loading is hidden first, and then the HttpException reaches the view.
                        mView.setUnlikeFailure(ex);
                    }
                }));
    }
}
