/*
 * Serves two independent requests for a simple work-type view: a String fetched by
 * getNavigationToGyt, and a List of WorkType fetched by queryOperatorDriver. Both go through the
 * JobCommonRepository instance, run through RxScheduler.flo_io_main, and end with the view's
 * lifecycle through bindAutoDispose. Both use the same NetSubscriber pattern: showLoading on
 * start, then hideLoading followed by the matching success or failure callback. Apart from the
 * view and the repository the two calls share no state, so either can be issued first, though both
 * drive the same loading indicator.
 */
package com.prirara.mechanical.job.common.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.job.common.bean.WorkType;
import com.prirara.mechanical.job.common.contract.SimpleWorkTypeContract;
import com.prirara.mechanical.job.common.data.JobCommonRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class SimpleWorkTypePresenter extends BasePresenter<SimpleWorkTypeContract.View>
        implements SimpleWorkTypeContract.Presenter {

    private JobCommonRepository mCommonRepository;

    public SimpleWorkTypePresenter(SimpleWorkTypeContract.View view) {
        super(view);
        // Taken from getInstance() rather than constructed, unlike the presenter for the choose
        // screen, which builds its own repository.
        mCommonRepository = JobCommonRepository.getInstance();
    }

    @Override
    public void getNavigationToGyt() {
        // The String result is passed to the view untouched; what it means is left to
        // getNavigationToGytSuccess.
        mCommonRepository.getNavigationToGyt()
                .compose(RxScheduler.<String>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.getNavigationToGytSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getNavigationToGytFailure(ex);
                    }
                });
    }

    @Override
    public void queryOperatorDriver() {
        // Same flow as getNavigationToGyt, but the payload is a List of WorkType handed to the
        // view as received.
        mCommonRepository.queryOperatorDriver()
                .compose(RxScheduler.<List<WorkType>>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<WorkType>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<WorkType> data) {
                        mView.hideLoading();
                        mView.queryOperatorDriverSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Failure still hides loading first, so the view never stays in a loading
                        // state after an error.
                        mView.hideLoading();
                        mView.queryOperatorDriverFailure(ex);
                    }
                });
    }
}
