/*
 * Backs the order confirmation screen with three requests: loading the order details,
 * recalculating the amount for a set of order SKUs, and creating the order. Each request shows the
 * loading indicator on start and hides it on success and failure before the matching view
 * callback. getOrderInfo and calOrderAmount register their subscribers with addDisposable;
 * createOrder subscribes directly. createOrder also reads the product total out of its own
 * parameters, so the view receives that amount alongside the server's result.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.ConfirmOrderAmountBean;
import com.prirara.mechanical.activity.shop.bean.ConfirmOrderBean;
import com.prirara.mechanical.activity.shop.bean.CreateOrderResultBean;
import com.prirara.mechanical.activity.shop.contract.ShopConfirmOrderContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.math.BigDecimal;

public class ShopConfirmOrderPresenter extends BasePresenter<ShopConfirmOrderContract.View>
        implements ShopConfirmOrderContract.Presenter {

    private ShopRepository mRepository = new ShopRepository();

    public ShopConfirmOrderPresenter(ShopConfirmOrderContract.View view) {
        super(view);
    }

    @Override
    public void getOrderInfo(ApiParams params) {
        // params is passed to the repository as given; this method adds nothing to it.
        NetSubscriber<ConfirmOrderBean> disposable = mRepository.getConfirmOrderInfo(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<ConfirmOrderBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(ConfirmOrderBean data) {
                        mView.hideLoading();
                        mView.getOrderInfoSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getOrderInfoFailure(ex);
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void calOrderAmount(String orderSkuList) {
        NetSubscriber<ConfirmOrderAmountBean> disposable = mRepository.calOrderAmount(orderSkuList)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<ConfirmOrderAmountBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(ConfirmOrderAmountBean data) {
                        mView.hideLoading();
                        mView.calOrderAmountSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.calOrderAmountFailure(ex);
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void createOrder(ApiParams params) {
        // Writes billNeed = 0 into the caller's own params object, so the caller sees that key
        // after this call.
        params.fluentPut("billNeed", 0);

        // Reads productTotal before the request and keeps it in a final local for the success
        // callback; the value must be a BigDecimal or null, since any other type makes this cast
        // throw ClassCastException before any request is sent.
        final BigDecimal totalAmount = (BigDecimal) params.get("productTotal");
        params.fluentPut("billNeed", 0);

        mRepository.createOrder(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<CreateOrderResultBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(CreateOrderResultBean data) {
                        mView.hideLoading();
                        // The view gets the server's CreateOrderResultBean together with the
                        // productTotal read from params, not an amount taken from the server's
                        // reply.
                        mView.createOrderSuccess(data, totalAmount);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.createOrderFailure(ex);
                    }
                });
    }
}
