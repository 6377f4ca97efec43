/*
 * Backs the screen for a canceled order with two ShopRepository requests: fetching the order
 * detail by id and deleting the order. Each request shows the view's loading state when its
 * subscriber starts and hides it before reporting success or failure. The two calls share no
 * state, and a delete does not reload the detail.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.OrderDetailBean;
import com.prirara.mechanical.activity.shop.contract.OrderCanceledDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class OrderCanceledDetailPresenter extends BasePresenter<OrderCanceledDetailContract.View> implements OrderCanceledDetailContract.Presenter {

    private ShopRepository mRepository;

    public OrderCanceledDetailPresenter(OrderCanceledDetailContract.View view) {
        super(view);
        mRepository = new ShopRepository();
    }

    @Override
    public void getOrderDetail(long orderId) {
        // This is the same detail request the other order detail presenters make; only the
        // contract view differs.
        mRepository
                .getOrderDetail(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<OrderDetailBean>() {
                    @Override
                    protected void onStart() {
                        // Calling super.onStart() keeps the base subscriber's start behaviour
                        // before the loading state is shown.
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
    public void deleteOrder(long orderId) {
        mRepository
                .deleteOrder(orderId)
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
                        mView.deleteOrderSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Failure clears the indicator too, matching the success branch, before
                        // passing the HttpException to the view.
                        mView.hideLoading();
                        mView.deleteOrderFailure(ex);
                    }
                });
    }
}
