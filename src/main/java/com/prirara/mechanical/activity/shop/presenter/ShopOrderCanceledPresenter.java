/*
 * Loads pages of a member's orders for a caller-given status and deletes single orders, forwarding
 * each result to a View bound to ShopOrderCanceledContact. Both actions compose a ShopRepository
 * request with RxScheduler.Flo_io_main(), bind it through mView.bindAutoDispose() and handle it
 * with a NetSubscriber. mPager is the only state carried between getOrders calls.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.activity.shop.contract.ShopOrderCanceledContact;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class ShopOrderCanceledPresenter extends BasePresenter<ShopOrderCanceledContact.View> implements ShopOrderCanceledContact.Presenter {

    private ShopRepository mRepository;
    /**
     * Paging state for getOrders, read for each request and updated only when a page loads
     * successfully.
     */
    private PagerManager mPager;

    public ShopOrderCanceledPresenter(ShopOrderCanceledContact.View view) {
        super(view);
        mRepository = new ShopRepository();
        mPager = new PagerManager();
    }

    @Override
    public void getOrders(long memberId, int status, final boolean refresh) {
        // The status filter is whatever the caller passes; this presenter does not fix it. The
        // page comes from mPager.getPage(refresh), and mPager.onSuccess(refresh) runs only on
        // success.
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

}
