/*
 * Runs the detail screen's network actions: looking up a contact phone, and adding or removing a
 * collection entry, all through the JobCommonRepository obtained at construction. Each method
 * builds a Flowable, applies an RxScheduler transformer, binds the subscription to the view with
 * bindAutoDispose, and reports back through the contract view. Every request calls showLoading in
 * onStart and hideLoading on both success and failure, so the view always sees the two in pairs
 * for a request that starts.
 */
package com.prirara.mechanical.job.web.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.job.web.contract.JobDetailContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

public class JobDetailPresenter extends BasePresenter<JobDetailContract.View>
        implements JobDetailContract.Presenter {

    private JobCommonRepository mCommonRepository = JobCommonRepository.getInstance();

    public JobDetailPresenter(JobDetailContract.View view) {
        super(view);
    }

    @Override
    public void queryPhone(long id, int businessType) {
        // Stays null for any businessType other than 1 or 2. For example, businessType 3 selects
        // no request, and the method returns before the view is touched, so no loading state and
        // no failure callback appear.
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

        // as(bindAutoDispose) ties the subscription to the view, so callbacks stop when the view's
        // lifecycle ends it.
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
    public void addCollection(int businessType, long businessId, long memberId) {
        // The type goes to the server under the key businessTypeId, while the id and member go
        // under businessId and memberId.
        ApiParams params = new ApiParams()
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", businessType)
                .fluentPut("memberId", memberId);

        mCommonRepository.addCollection(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Object>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    // The response body is ignored; only the fact that the call succeeded reaches
                    // the view.
                    @Override
                    protected void onSuccess(Object s) {
                        mView.hideLoading();
                        mView.addCollectionSuccess();

                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.addCollectionFailure(e);
                    }
                });
    }

    @Override
    public void deleteCollection(long businessId, int businessType) {
        // Parameter order here is (businessId, businessType), the reverse of addCollection's
        // (businessType, businessId, memberId), so call sites must match each signature
        // separately.
        mCommonRepository.deleteCollection(businessId, businessType)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        mView.hideLoading();
                        mView.deleteCollectionSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.deleteCollectionFailure(e);
                    }
                });
    }
}
