/*
 * Loads one project detail for its view. queryDetail sends the caller's params through the
 * repository, subscribes with the view's auto-dispose binding, and drives the loading indicator
 * around the request. Success or failure is passed straight to the matching view callback.
 */
package com.prirara.mechanical.activity.project.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.project.bean.ProjectInfoDetail;
import com.prirara.mechanical.activity.project.contract.ProjectInfoDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ProjectInfoRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class ProjectInfoDetailPresenter extends BasePresenter<ProjectInfoDetailContract.View> implements ProjectInfoDetailContract.Presenter {
    
    private ProjectInfoRepository mRepository = new ProjectInfoRepository();
    
    public ProjectInfoDetailPresenter(ProjectInfoDetailContract.View pureView) {
        super(pureView);
    }
    
    @Override
    public void queryDetail(ApiParams params) {
        // The subscription is bound through the view's bindAutoDispose, and
        // RxScheduler.flo_io_main supplies the thread switching before results reach the view.
        mRepository.queryDetail(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<ProjectInfoDetail>() {
                    @Override
                    protected void onStart() {
                        // super.onStart is called first so the base subscriber's own start step
                        // still runs before the loader is shown.
                        super.onStart();
                        mView.showLoading();
                    }
                    
                    @Override
                    protected void onSuccess(ProjectInfoDetail data) {
                        // Both endings hide the loader before delivering, so the indicator shown
                        // in onStart is always cleared.
                        mView.hideLoading();
                        mView.queryDetailSuccess(data);
                    }
                    
                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.queryDetailFailure(e);
                    }
                });
    }
}
