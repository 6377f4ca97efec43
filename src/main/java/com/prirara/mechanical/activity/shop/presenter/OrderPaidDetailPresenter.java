/*
 * Serves the paid-order screen with two ShopRepository requests: fetching the order detail by id
 * and confirming receipt of an order. Each request shows the view's loading state when its
 * subscriber starts, then hides it before the success or failure callback. Confirming receipt only
 * reports back the list position the caller passed, and it does not reload the detail.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.activity.shop.contract.OrderPaidDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class OrderPaidDetailPresenter extends BasePresenter<OrderPaidDetailContract.View> implements OrderPaidDetailContract.Presenter {

    private ShopRepository mRepository;

    public OrderPaidDetailPresenter(OrderPaidDetailContract.View view) {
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
                        // super.onStart() runs before showLoading to keep the base subscriber's
                        // start handling.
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
    public void confirmReceipt(long orderId, int position) {
        mRepository
                .confirmReceipt(orderId)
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
                        // The server's String reply is discarded.
                        mView.hideLoading();
                        mView.confirmReceiptSuccess(position);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        // On failure the position is dropped, and the view receives only the
                        // HttpException.
                        mView.confirmReceiptFailure(ex);
                    }
                });
    }
}
