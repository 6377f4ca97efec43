/*
 * Serves a View bound to ShopOrderUnpaidContact with the same four actions as
 * ShopOrderAllPresenter: paged loading of a member's orders plus delete, cancel and pay for one
 * order. Each action builds a ShopRepository request, composes it with RxScheduler.Flo_io_main(),
 * binds it through mView.bindAutoDispose() and reports through a NetSubscriber. Only mPager
 * carries state between calls; the single-order actions do not touch it.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.activity.shop.contract.ShopOrderUnpaidContact;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class ShopOrderUnpaidPresenter extends BasePresenter<ShopOrderUnpaidContact.View> implements ShopOrderUnpaidContact.Presenter {

    private ShopRepository mRepository;
    /**
     * Per-instance paging state; getOrders reads it for each request and updates it only in
     * onSuccess.
     */
    private PagerManager mPager;

    public ShopOrderUnpaidPresenter(ShopOrderUnpaidContact.View view) {
        super(view);
        mRepository = new ShopRepository();
        mPager = new PagerManager();
    }

    @Override
    public void getOrders(long memberId, int status, final boolean refresh) {
        mRepository.getOrderByMember(memberId, status,
                        mPager.getPage(refresh), mPager.getPageSize())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<ShopOrderPageInfo>() {
                    @Override
                    protected void onSuccess(ShopOrderPageInfo data) {
                        mPager.onSuccess(refresh);
                        mView.getOrdersSuccess(data, refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getOrdersFailure(ex);
                    }
                });
    }

    @Override
    public void deleteOrder(long orderId, int position) {
        mRepository.deleteOrder(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        // Calling super.onStart() first keeps the base subscriber's start handling
                        // ahead of the indicator.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.deleteOrderSuccess(position);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.deleteOrderFailure(ex);
                    }
                });
    }

    @Override
    public void cancelOrder(long orderId, int position) {
        mRepository.cancelOrder(orderId)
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
                        mView.cancelOrderSuccess(position);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.cancelOrderFailure(ex);
                    }
                });
    }

    @Override
    public void orderPay(long orderId, int position) {
        mRepository.orderPay(orderId)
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
                        mView.orderPaySuccess(data, position);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Loading is hidden before the failure is reported, as on every other path
                        // here.
                        mView.hideLoading();
                        mView.orderPayFailure(ex);
                    }
                });
    }
}
