/*
 * Presents the detail of a rental request and lets the user call, like or unlike it. Each method
 * asks a shared DataRelatedRepository for a flowable, applies RxScheduler.Flo_io_main and the
 * view's bindAutoDispose converter, subscribes a NetSubscriber, and passes the subscription to
 * addDisposable from BasePresenter. getDetail, like and unLike bracket their request with
 * showLoading in onStart and hideLoading in each outcome before the result call. phoneCall
 * subscribes with empty callbacks, so the view sees nothing from it.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.NeedRentDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class NeedRentDetailPresenter extends BasePresenter<NeedRentDetailContract.View>
        implements NeedRentDetailContract.Presenter {

    /**
     * Built by the field initializer, which runs after super(view) returns, so it is set before
     * any method below can be called.
     */
    DataRelatedRepository relatedRepository = new DataRelatedRepository();

    /**
     * Hands the view to BasePresenter, which is where the mView used by the callbacks comes from.
     */
    public NeedRentDetailPresenter(NeedRentDetailContract.View view) {
        super(view);
    }

    @Override
    public void getDetail(String needRentId, ApiParams params) {
        // needRentId and params go to the repository unchanged; success yields one
        // NeedRentDataBean for setDetailSuccess, failure one HttpException for setDetailFailure.
        addDisposable(relatedRepository.getNeedRentDetail(needRentId, params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<NeedRentDataBean>() {
                    @Override
                    protected void onStart() {
                        // Base start handling runs before the view is told to show loading.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(NeedRentDataBean data) {
                        // Hiding the loading state in both onSuccess and onFailure keeps it from
                        // staying on screen after the request ends.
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
    public void phoneCall(int businessTypeId, int id, int memberId) {
        // getPhoneCall receives only businessTypeId and the int id; memberId is not sent.
        addDisposable(relatedRepository.getPhoneCall(businessTypeId, id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    // Empty handlers: neither the response string nor an HttpException reaches the
                    // view.
                    @Override
                    protected void onSuccess(String data) {

                    }

                    @Override
                    protected void onFailure(HttpException ex) {

                    }
                }));
    }

    @Override
    public void like(int businessTypeId, long id, int memberId) {
        // memberId travels with the long id here; the response string is ignored and only the fact
        // of success drives setLikeSuccess.
        addDisposable(relatedRepository.like(businessTypeId, id, memberId)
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
    public void unLike(int businessTypeId, long id, int memberId) {
        // Same shape as like but calls repository unLike, ending in setUnlikeSuccess or
        // setUnlikeFailure after hideLoading.
        addDisposable(relatedRepository.unLike(businessTypeId, id, memberId)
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
                        mView.setUnlikeFailure(ex);
                    }
                }));
    }
}
