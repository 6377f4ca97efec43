/*
 * Loads one maintenance record for display. queryDetail passes the caller's params to the
 * repository, shows a loading indicator while the request runs, and hands either the
 * MaintenanceDetail or the HttpException to the view. The presenter keeps no state besides its
 * repository, and results reach the view only through its callbacks.
 */
package com.prirara.mechanical.activity.maintenance.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail;
import com.prirara.mechanical.activity.maintenance.contract.MaintenanceDetailFindContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.MaintenanceRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class MaintenanceDetailFindPresenter extends BasePresenter<MaintenanceDetailFindContract.View>
        implements MaintenanceDetailFindContract.Presenter {
    private MaintenanceRepository mRepository = new MaintenanceRepository();

    public MaintenanceDetailFindPresenter(MaintenanceDetailFindContract.View view) {
        super(view);
    }

    @Override
    public void queryDetail(ApiParams params) {
        // The shared scheduling transformer and the converter supplied by the view are applied
        // before subscribing, the same chain every request in these presenters uses.
        mRepository.queryDetail(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<MaintenanceDetail>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        // Shown once the subscription starts. Both outcomes below hide it again
                        // before reporting, so the view sees loading end before it gets the result
                        // or the error.
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(MaintenanceDetail payload) {
                        mView.hideLoading();
                        mView.queryDetailSuccess(payload);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        // The exception is forwarded as received; nothing here retries or falls
                        // back to cached data.
                        mView.queryDetailFailure(ex);
                    }
                });
    }
}
