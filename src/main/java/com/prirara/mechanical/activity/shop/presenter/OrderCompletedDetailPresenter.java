/*
 * Loads a completed order's detail by id from ShopRepository and passes it to the view. The view's
 * loading state is shown when the subscriber starts and is hidden before either the success or the
 * failure callback.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.activity.shop.contract.OrderCompletedDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class OrderCompletedDetailPresenter extends BasePresenter<OrderCompletedDetailContract.View> implements OrderCompletedDetailContract.Presenter {

    private ShopRepository mRepository;

    public OrderCompletedDetailPresenter(OrderCompletedDetailContract.View view) {
        super(view);
        mRepository = new ShopRepository();
    }

    @Override
    public void getOrderDetail(long orderId) {
        // Each call issues a new request; nothing here caches the detail or cancels an earlier
        // call.
        mRepository
                .getOrderDetail(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<OrderDetailBean>() {
                    @Override
                    protected void onStart() {
                        // super.onStart() is kept ahead of showLoading so the base subscriber's
                        // start handling still runs.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(OrderDetailBean data) {
                        // hideLoading runs before the data is handed over, in the same order as
                        // the failure branch.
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

}
