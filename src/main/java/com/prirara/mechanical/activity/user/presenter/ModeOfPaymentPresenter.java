/*
 * Requests payment signing data for the payment-method screen, either for a new payment or for an
 * order that already exists. Both calls use the same CommonDataRepository, show loading when the
 * subscription starts, hide it on success or failure, and pass the resulting PaymentBean or
 * HttpException to the matching view callback. The two methods differ only in the repository
 * endpoint they call and the view callbacks they report to.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.ModeOfPaymentContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class ModeOfPaymentPresenter extends BasePresenter<ModeOfPaymentContract.View>
        implements ModeOfPaymentContract.Presenter {
    private CommonDataRepository mCommonDataRepository;

    public ModeOfPaymentPresenter(ModeOfPaymentContract.View view) {
        super(view);
        mCommonDataRepository = new CommonDataRepository();
    }

    @Override
    public void getPaySign(ApiParams params) {
        // The caller builds the signing request params; they are forwarded unchanged to
        // getCertPaySign.
        addDisposable(mCommonDataRepository.getCertPaySign(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<PaymentBean>() {
                    @Override
                    protected void onStart() {
                        // Loading is shown before super.onStart so the indicator appears before
                        // the request is issued.
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(PaymentBean result) {
                        mView.hideLoading();
                        mView.getPaySignSuccess(result);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getPaySignFailure(ex);
                    }
                }));
    }

    @Override
    public void getPaySignOrderExist(ApiParams params) {
        // Same flow as getPaySign, but it calls the existing-order endpoint and reports through
        // the OrderExist callbacks.
        addDisposable(mCommonDataRepository.getCertPaySignOrderExist(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<PaymentBean>() {
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(PaymentBean result) {
                        mView.hideLoading();
                        mView.getPaySignOrderExistSuccess(result);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getPaySignOrderExistFailure(ex);
                    }
                }));
    }
}
