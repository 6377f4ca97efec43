/*
 * Loads one CarFindGoodsBean detail by memberPostID and sends like, unlike and phone-call requests
 * through a DataRelatedRepository, with the outcomes going back to the view. Each method starts
 * one Flowable from the repository, passes it through RxScheduler.Flo_io_main, binds it with the
 * view's bindAutoDispose converter, subscribes a NetSubscriber and keeps the subscription through
 * addDisposable. The detail, like and unlike paths wrap the request in showLoading and hideLoading
 * and then report success or an HttpException. phoneCall only sends its request.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.CarFindGoodsDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class CarFindGoodsDetailPresenter extends BasePresenter<CarFindGoodsDetailContract.View>
        implements CarFindGoodsDetailContract.Presenter {

    /**
     * A single repository is built per presenter and shared by all four request methods.
     * Package-private access lets code in this package swap it.
     */
    DataRelatedRepository relatedRepository;

    /**
     * The view goes to BasePresenter, and the mView field used in every callback is inherited from
     * there.
     */
    public CarFindGoodsDetailPresenter(CarFindGoodsDetailContract.View view) {
        super(view);

        relatedRepository = new DataRelatedRepository();
    }

    @Override
    public void getDetail(String memberPostID, ApiParams params) {
        // memberPostID travels as a String here and params is forwarded untouched. addDisposable
        // keeps the subscription while bindAutoDispose also ties it to the view's scope.
        addDisposable(relatedRepository.getCarFindGoodsDetail(memberPostID, params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<CarFindGoodsBean>() {
                    @Override
                    protected void onStart() {
                        // The base onStart is kept and runs before showLoading, so the loading
                        // indicator appears only once the subscription has begun.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(CarFindGoodsBean data) {
                        // hideLoading comes before the view callback on both outcomes, so the view
                        // sees loading cleared by the time it handles data or an error.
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
        // The repository receives businessTypeId and an int businessID, while like and unLike use
        // a long. There is no onStart override, so no loading shows.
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
        // Every call fires a separate request, and repeated taps each bring their own showLoading
        // and hideLoading pair.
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
                        // The reply string is dropped, so the view learns only that the like
                        // succeeded.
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
        // Same flow as like but calls repository unLike and reports through the unlike callbacks.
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
                        // The HttpException is forwarded as-is for the view to present.
                        mView.setUnlikeFailure(ex);
                    }
                }));
    }
}
