/*
 * Loads one GoodsFindCarBean detail by memberPostID and sends like, unlike and phone-call requests
 * through a DataRelatedRepository, with each outcome handed back to the view. Each method takes
 * the repository's Flowable, applies RxScheduler.Flo_io_main, converts it with the view's
 * bindAutoDispose, subscribes a NetSubscriber and records the subscription via addDisposable. The
 * detail, like and unlike subscribers show loading on start and hide it before forwarding the
 * result or HttpException. phoneCall has empty handlers.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.GoodsFindCarDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class GoodsFindCarDetailPresenter extends BasePresenter<GoodsFindCarDetailContract.View>
        implements GoodsFindCarDetailContract.Presenter {

    /**
     * One instance is made per presenter in the constructor and shared by every request. It has
     * package-private access.
     */
    DataRelatedRepository relatedRepository;

    /**
     * mView is inherited from BasePresenter, which gets this view through super(view).
     */
    public GoodsFindCarDetailPresenter(GoodsFindCarDetailContract.View view) {
        super(view);

        relatedRepository = new DataRelatedRepository();
    }

    @Override
    public void getDetail(String memberPostID, ApiParams params) {
        // memberPostID is a String here, unlike the int used elsewhere, and params passes straight
        // to the repository. The subscription is tied to both addDisposable and the view's
        // auto-dispose scope.
        addDisposable(relatedRepository.getGoodsFindCarDetail(memberPostID, params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<GoodsFindCarBean>() {
                    @Override
                    protected void onStart() {
                        // The superclass start logic runs before showLoading, so the loading state
                        // begins with the subscription.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(GoodsFindCarBean data) {
                        // hideLoading precedes the view callback on success and on failure, so the
                        // loading indicator is down before the view reacts.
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
        // The request carries businessTypeId and an int businessID, while like and unLike use a
        // long. Because there is no onStart override, no loading indicator appears.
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
        // Each call is independent, so two quick calls produce two requests and two loading
        // cycles.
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
                        // The reply string is ignored and the view gets only the success signal.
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
        // Mirrors like using repository unLike and reports through the unlike view methods.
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
                        // The exception goes to the view once loading is hidden.
                        mView.setUnlikeFailure(ex);
                    }
                }));
    }

}
