/*
 * Loads one BuyDataBean detail by memberPostID and sends like, unlike and phone-call requests
 * through a DataRelatedRepository, passing the results back to the view. Each method builds a
 * single request stream, applies the RxScheduler.Flo_io_main transformer, binds it through the
 * view's bindAutoDispose converter, subscribes a NetSubscriber and registers the result with
 * addDisposable. The detail, like and unlike requests show loading when the subscriber starts and
 * hide it before they pass the data or HttpException to the matching view callback. phoneCall has
 * no loading step and does not call the view.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.BuyDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.sell.BuyDataBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class BuyDetailPresenter extends BasePresenter<BuyDetailContract.View> implements BuyDetailContract.Presenter {

    /**
     * Created once in the constructor and reused by every request method. It is package-private,
     * so other classes in this package can reach it.
     */
    DataRelatedRepository relatedRepository;

    /**
     * mView is not declared in this class, so the callbacks below use the field inherited from
     * BasePresenter, which receives this view here.
     */
    public BuyDetailPresenter(BuyDetailContract.View view) {
        super(view);

        relatedRepository = new DataRelatedRepository();
    }

    @Override
    public void getDetail(String memberPostID, ApiParams params) {
        // memberPostID is a String here but an int in the other methods, and params is passed to
        // the repository unchanged. The subscription goes to addDisposable and is also bound to
        // the view's auto-dispose scope, so either one can end it.
        addDisposable(relatedRepository.getBuyDetail(memberPostID, params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<BuyDataBean>() {
                    @Override
                    protected void onStart() {
                        // super.onStart() runs first so that NetSubscriber's own start-up work
                        // still happens, and loading then shows before any reply can arrive.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(BuyDataBean data) {
                        // Loading is hidden before the data is handed over, on this path and on
                        // failure, so each showLoading ends with exactly one hideLoading.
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
        // Only businessTypeId and businessID reach the repository, and businessID is an int here
        // but a long in like and unLike. Without an onStart override, this request shows no
        // loading.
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
        // All three ids go to the repository. Each call starts its own request, so two quick calls
        // each show and hide loading on their own.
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
                        // The String reply is not passed on, and setLikeSuccess takes no argument.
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
        // Mirrors like against the unlike endpoint and follows the same show, hide, then report
        // order.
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
                        // The error is still reported after loading is hidden, so the view can
                        // roll back its unlike state.
                        mView.hideLoading();
                        mView.setUnlikeFailure(ex);
                    }
                }));
    }
}
