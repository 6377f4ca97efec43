/*
 * Loads one ConsumableDataBean detail by memberPostID and sends like, unlike and phone-call
 * requests through a DataRelatedRepository, reporting back to the view. Every method chains the
 * repository stream through RxScheduler.Flo_io_main and the view's bindAutoDispose converter,
 * subscribes a NetSubscriber and stores the subscription with addDisposable. For the detail, like
 * and unlike requests, the subscriber shows loading on start, then hides it and calls the view's
 * success or failure method. phoneCall sends its request without any view updates.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.ConsumableDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class ConsumableDetailPresenter extends BasePresenter<ConsumableDetailContract.View>
        implements ConsumableDetailContract.Presenter {

    /**
     * Built in the constructor and used by all request methods for the presenter's lifetime. It
     * has package-private access.
     */
    DataRelatedRepository relatedRepository;

    /**
     * Passes the view up to BasePresenter, which is where the inherited mView used by the
     * callbacks comes from.
     */
    public ConsumableDetailPresenter(ConsumableDetailContract.View view) {
        super(view);

        relatedRepository = new DataRelatedRepository();
    }

    @Override
    public void getDetail(String memberPostID, ApiParams params) {
        // This path takes memberPostID as a String and hands params to the repository unchanged.
        // The subscription is both kept through addDisposable and bound to the view's auto-dispose
        // scope.
        addDisposable(relatedRepository.getConsumableDetail(memberPostID, params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<ConsumableDataBean>() {
                    @Override
                    protected void onStart() {
                        // Calling super.onStart() first keeps NetSubscriber's start behaviour, and
                        // showLoading follows once the subscription starts.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(ConsumableDataBean data) {
                        // Loading is cleared before the bean reaches the view, and the failure
                        // branch does the same, so showLoading and hideLoading stay paired.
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
    public void phoneCall(int businessTypeId, int businessID, int memberPostID) {
        // Only the type id and an int businessID are sent, whereas like and unLike take a long
        // businessID. No loading is shown for this call.
        addDisposable(relatedRepository.getPhoneCall(businessTypeId, businessID)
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
        // Sends all three ids. Calling it twice runs two independent requests, and each one shows
        // and hides loading.
        addDisposable(relatedRepository.like(businessTypeId, businessID, memberPostID)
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
                        // setLikeSuccess carries no payload, so the String reply goes unused.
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
        // Runs like's flow against repository unLike and ends in setUnlikeSuccess or
        // setUnlikeFailure.
        addDisposable(relatedRepository.unLike(businessTypeId, businessID, memberPostID)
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
                        // After loading is hidden, the failure goes to the view with its
                        // HttpException.
                        mView.setUnlikeFailure(ex);
                    }
                }));
    }
}
