/*
 * Reads a member's wallet balance and reports it to the view as a number. The request runs on an
 * IO thread, delivers on the main thread, and is bound to the view's lifecycle. Loading is shown
 * when the subscriber starts and hidden on both success and failure. A missing balance is replaced
 * with zero before it reaches the view.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.MyWalletContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class MyWalletPresenter extends BasePresenter<MyWalletContract.View> implements MyWalletContract.Presenter {
    private UserBusinessRepository mRepository;

    public MyWalletPresenter(MyWalletContract.View view) {
        super(view);
        mRepository = new UserBusinessRepository();
    }

    @Override
    public void getBalance(Long memberId) {
        this.addDisposable(mRepository.getBalance(memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<Double>() {
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(Double balance) {
                        mView.hideLoading();
                        // A null balance becomes 0.00, so the view always gets a number.
                        mView.getBalanceSuccess(balance == null ? 0.00 : balance);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getBalanceFailure(ex);
                    }
                }));
    }
}
