/*
 * Loads a sell-listing detail and handles like, unlike and phone-call requests for it, each as one
 * call on a DataRelatedRepository owned by this presenter. Every request is composed with
 * RxScheduler.Flo_io_main, bound to the view through bindAutoDispose, subscribed with a
 * NetSubscriber and registered through addDisposable. getDetail, like and unLike bracket their
 * work with showLoading and hideLoading and then call the view's success or failure method.
 * phoneCall reports nothing to the view.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.SellDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class SellDetailPresenter extends BasePresenter<SellDetailContract.View>
                                                        implements SellDetailContract.Presenter {

    /**
     * Created with the presenter, so each screen instance has its own repository.
     */
    DataRelatedRepository relatedRepository = new DataRelatedRepository();

    public SellDetailPresenter(SellDetailContract.View view) {
        super(view);
    }

    @Override
    public void phoneCall(int businessTypeId, int id, int memberId) {
        // Only businessTypeId and id are sent. The call runs without a loading indicator because
        // onStart is not overridden.
        addDisposable(relatedRepository.getPhoneCall(businessTypeId,id)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribeWith(new NetSubscriber<String>(){
            @Override
            protected void onSuccess(String data) {

            }

            @Override
            protected void onFailure(HttpException ex) {

            }
        }));
    }

    @Override
    public void getDetail(String id, ApiParams params) {
        // getSellDetail receives the id and params unchanged, and onSuccess hands the SellDataBean
        // straight to the view.
        addDisposable(relatedRepository.getSellDetail(id,params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<SellDataBean>(){
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Called after super.onStart(), so the view shows loading only once the
                        // subscriber's own start step has run.
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(SellDataBean data) {
                        mView.hideLoading();
                        mView.setDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // The indicator is hidden before the error is passed on, so a reported
                        // failure does not leave it showing.
                        mView.hideLoading();
                        mView.setDetailFailure(ex);
                    }
                })
        );
    }

    @Override
    public void like(int businessTypeId, long id, int memberId) {
        // Unlike phoneCall, memberId is sent as well. hideLoading precedes setLikeSuccess or
        // setLikeFailure, keeping the indicator paired with the showLoading from onStart.
        addDisposable(relatedRepository.like(businessTypeId,id,memberId)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribeWith(new NetSubscriber<String>(){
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
        // Mirrors like but calls unLike and reports through setUnlikeSuccess or setUnlikeFailure,
        // so the view can tell the two actions apart.
        addDisposable(relatedRepository.unLike(businessTypeId,id,memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>(){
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
