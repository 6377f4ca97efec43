/*
 * Loads one transport detail for the view. The repository request is composed with
 * RxScheduler.flo_io_main and bound to the view's auto-dispose scope. The loading indicator is
 * shown when the request starts and hidden before the result or error is passed to the view.
 */
package com.prirara.mechanical.activity.transport.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.transport.bean.TransportDetail;
import com.prirara.mechanical.activity.transport.contract.TransportDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.TransportRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class TransportDetailPresenter
        extends BasePresenter<TransportDetailContract.View>
        implements TransportDetailContract.Presenter {

    /**
     * A fresh repository is created for each presenter instance.
     */
    private TransportRepository mRepository = new TransportRepository();

    public TransportDetailPresenter(TransportDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void queryDetail(ApiParams params) {
        // The loader is shown in onStart and hidden in both onSuccess and onFailure. Any new
        // terminal callback added here must also call hideLoading, or the indicator stays on
        // screen.
        mRepository.queryDetail(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<TransportDetail>() {
                    @Override
                    protected void onStart() {
                        // The base onStart is called first, so the override does not skip its
                        // start handling.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(TransportDetail data) {
                        mView.hideLoading();
                        mView.queryDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.queryDetailFailure(ex);
                    }
                });
    }

}
