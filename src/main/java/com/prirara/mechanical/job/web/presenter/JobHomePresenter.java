/*
 * Runs the home screen's two network actions, a contact phone lookup and fetching a navigation
 * path, through the JobCommonRepository taken in the constructor. Each request applies an
 * RxScheduler transformer, binds to the view through bindAutoDispose, shows loading on start and
 * hides it before either the success or the failure callback.
 */
package com.prirara.mechanical.job.web.presenter;

import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.web.contract.JobHomeContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

public class JobHomePresenter extends BasePresenter<JobHomeContract.View>
        implements JobHomeContract.Presenter {

    /**
     * Assigned in the constructor, so it is set before any presenter method can run.
     */
    private JobCommonRepository mCommonRepository;

    public JobHomePresenter(JobHomeContract.View view) {
        super(view);
        mCommonRepository = JobCommonRepository.getInstance();
    }

    @Override
    public void queryPhone(long id, int businessType) {

        // Only businessType 2 and 1 select a request. Any other value leaves this null and the
        // method returns silently, with no loading and no failure callback.
        Flowable<NetResponse<String>> flowable = null;
        switch (businessType){
            case 2:
                flowable = mCommonRepository.findJobQueryPhoneById(id);
                break;
            case 1:
                flowable = mCommonRepository.recruitmentQueryPhoneById(id);
                break;

        }
        if (flowable == null) {
            return;
        }
        flowable.compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String phone) {
                        mView.hideLoading();
                        mView.queryPhoneSuccess(phone);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.queryPhoneFailure(e);
                    }
                });
    }

    @Override
    public void getNavigationToGyt() {
        // The success value is a path string passed unchanged to the view. A failure hands the
        // HttpException to getNavigationToGytFailure after loading is hidden.
        mCommonRepository.getNavigationToGyt().compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String path) {
                        mView.hideLoading();
                        mView.getNavigationToGytSuccess(path);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getNavigationToGytFailure(ex);
                    }
                });
    }

}
