/*
 * Serves the unpaid-order screen with three independent ShopRepository requests: loading the order
 * detail, cancelling the order, and starting payment with a chosen pay type. All three share one
 * pattern: showLoading when the subscriber starts, then hideLoading followed by the matching
 * success or failure callback on the view. The presenter holds no state between calls besides its
 * repository, so nothing here reloads the detail after a cancel or a payment.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.activity.shop.contract.OrderUnpaidDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class OrderUnpaidDetailPresenter extends BasePresenter<OrderUnpaidDetailContract.View> implements OrderUnpaidDetailContract.Presenter {

    private ShopRepository mRepository;

    public OrderUnpaidDetailPresenter(OrderUnpaidDetailContract.View view) {
        super(view);
        mRepository = new ShopRepository();
    }

    @Override
    public void getOrderDetail(long orderId) {
        mRepository
                .getOrderDetail(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<OrderDetailBean>() {
                    @Override
                    protected void onStart() {
                        // super.onStart() runs first so the base subscriber's start handling is
                        // kept.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(OrderDetailBean data) {
                        mView.hideLoading();
                        mView.getOrderDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getOrderDetailFailure(ex);
                    }
                });
    }

    @Override
    public void cancelOrder(long orderId) {
        // orderId alone identifies the order to cancel; no reason or other field is sent.
        mRepository
                .cancelOrder(orderId)
                .compose(RxScheduler.Flo_io_main())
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
                        // The String reply is ignored, so the view only learns that cancelling
                        // succeeded.
                        mView.cancelOrderSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.cancelOrderFailure(ex);
                    }
                });
    }

    @Override
    public void orderPay(long orderId, int payType) {
        mRepository
                .orderPayWithType(orderId, payType)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PaymentBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(PaymentBean data) {
                        mView.hideLoading();
                        // The PaymentBean is handed over unchanged, so any further payment step is
                        // left to the view.
                        mView.orderPaySuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Failure clears the loading state before reporting, as in every failure
                        // branch of this class.
                        mView.hideLoading();
                        mView.orderPayFailure(ex);
                    }
                });
    }
}
