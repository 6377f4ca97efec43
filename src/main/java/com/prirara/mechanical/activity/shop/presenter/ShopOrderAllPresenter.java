/*
 * Loads pages of a member's orders for a caller-given status and runs delete, cancel and pay
 * actions on a single order, reporting each outcome to the View. Every action builds a
 * ShopRepository request, composes it with RxScheduler.Flo_io_main(), binds it through
 * mView.bindAutoDispose() and subscribes a NetSubscriber whose callbacks forward the result to the
 * View. The only state kept between calls is mPager, which getOrders reads when a request is built
 * and updates only after a successful one.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.ShopOrderPageInfo;
import com.prirara.mechanical.activity.shop.contract.ShopOrderAllContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PaymentBean;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class ShopOrderAllPresenter extends BasePresenter<ShopOrderAllContract.View> implements ShopOrderAllContract.Presenter {

    /**
     * Created per presenter, so no repository instance is shared with the other order presenters.
     */
    private ShopRepository mRepository;
    /**
     * Holds the paging state that getOrders reads for each request and updates only on success, so
     * it persists across calls.
     */
    private PagerManager mPager;

    public ShopOrderAllPresenter(ShopOrderAllContract.View view) {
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
                        // The pager is updated before the View gets the data, using the same
                        // refresh flag the request was built with.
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
                        // The base onStart runs first, then the indicator appears; both outcomes
                        // below hide it again, so show and hide stay paired.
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
                        mView.hideLoading();
                        mView.orderPayFailure(ex);
                    }
                });
    }
}
