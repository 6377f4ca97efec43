/*
 * Loads a training detail and handles phone-call, like and unlike requests for it through this
 * presenter's own DataRelatedRepository, reporting results to the view given at construction. Each
 * method builds one pipeline: the repository call, the RxScheduler.Flo_io_main transformer, a
 * binding from bindAutoDispose, and a NetSubscriber whose subscription is kept through
 * addDisposable. The view sees showLoading when getDetail, like or unLike starts, then hideLoading
 * followed by the matching success or failure callback. Here phoneCall takes its id as a long.
 */
package com.prirara.mechanical.activity.detail.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.detail.contract.TrainingDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.job.TrainingDataBean;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class TrainingDetailPresenter extends BasePresenter<TrainingDetailContract.View>
                                                            implements TrainingDetailContract.Presenter {

    /**
     * Package-private and set at construction; every request in this presenter goes through this
     * one instance.
     */
    DataRelatedRepository relatedRepository = new DataRelatedRepository();

    public TrainingDetailPresenter(TrainingDetailContract.View view) {
        super(view);
    }

    @Override
    public void getDetail(String id, ApiParams params) {
        // The id string and params are passed to getTrainingDetail as given, and success delivers
        // a TrainingDataBean.
        addDisposable(relatedRepository.getTrainingDetail(id,params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<TrainingDataBean>(){
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(TrainingDataBean data) {
                        mView.hideLoading();
                        // The view receives the bean only after the loading indicator is hidden.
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
    public void phoneCall(int businessTypeId, long id, int memberId) {
        // The long id and businessTypeId go to getPhoneCall. There is no onStart override, so this
        // request shows no loading indicator.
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
    public void like(int businessTypeId, long id, int memberId) {
        // memberId is sent along with the type and id. Loading shows in onStart and is hidden
        // before setLikeSuccess or setLikeFailure runs.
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
        // Same sequence as like, ending in setUnlikeSuccess or setUnlikeFailure so the view learns
        // which of the two actions finished.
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
