/*
 * Fetches the detail of one bill through UserBusinessRepository and hands it to the
 * BillDetailContract view. getData builds a single request and registers it with addDisposable.
 * The view's loading indicator is shown in onStart and hidden on both success and failure, so each
 * call shows and clears it once.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.BillDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BillDetailBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class BillDetailPresenter extends BasePresenter<BillDetailContract.View> implements BillDetailContract.Presenter {

    private UserBusinessRepository mRepository = new UserBusinessRepository();

    public BillDetailPresenter(BillDetailContract.View v) {
        super(v);
    }

    @Override
    public void getData(Long orderId, Long tradeDetailId) {
        // Both ids are passed to billDetail unchanged. The subscriber returned by subscribeWith is
        // registered through addDisposable, the same pattern every presenter here follows.
        addDisposable(mRepository
                .billDetail(orderId, tradeDetailId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<BillDetailBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Runs after super.onStart(), whereas the other presenters with an onStart
                        // override show loading before calling super.
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(BillDetailBean data) {
                        mView.hideLoading();
                        mView.getDataSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getDataFailure(ex);
                    }
                })
        );
    }
}
