/*
 * Drives a second-hand item detail screen: each method starts one request through this presenter's
 * DataRelatedRepository and reports the outcome to the view given at construction. Every request
 * follows the same pipeline: apply the RxScheduler.Flo_io_main transformer, bind to the view
 * through bindAutoDispose, subscribe with a NetSubscriber, and register the resulting subscription
 * with addDisposable from BasePresenter. getDetail, like and unLike show a loading indicator when
 * the subscriber starts. They hide it before handing either the result or the HttpException to the
 * matching view callback. phoneCall sends its request without touching the view.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.SecondHandDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.sell.SecondHandDataBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class SecondHandDetailPresenter extends BasePresenter<SecondHandDetailContract.View>
                                                                implements SecondHandDetailContract.Presenter {

    /**
     * One repository per presenter instance; all four requests go through it.
     */
    DataRelatedRepository relatedRepository = new DataRelatedRepository();

    public SecondHandDetailPresenter(SecondHandDetailContract.View view) {
        super(view);
    }

    @Override
    public void phoneCall(int businessTypeId, int id, int memberId) {
        // The repository receives businessTypeId and id. With no onStart override, no loading
        // indicator appears for this request.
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
                })
        );
    }

    @Override
    public void getDetail(String id, ApiParams params) {
        // id and params go straight to getSecondDetail, and the resulting SecondHandDataBean
        // arrives in onSuccess.
        addDisposable(relatedRepository.getSecondDetail(id,params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<SecondHandDataBean>(){
                    @Override
                    protected void onStart() {
                        // The base start step runs before the indicator is shown, so
                        // NetSubscriber's own start work is kept.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(SecondHandDataBean data) {
                        // Hiding before delivering means the view's success handler runs with the
                        // indicator already dismissed. onFailure follows the same order, so either
                        // outcome pairs with the earlier showLoading.
                        mView.hideLoading();
                        mView.setDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDetailFailure(ex);
                    }
                })
        );
    }

    @Override
    public void like(int businessTypeId, long id, int memberId) {
        // like and unLike pass all three arguments, with id as a long. They report through
        // separate success and failure callbacks so the view can tell which action finished.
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
                })
        );
    }

    @Override
    public void unLike(int businessTypeId, long id, int memberId) {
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
                })
        );
    }
}
