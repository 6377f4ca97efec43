/*
 * Loads the invoice detail for an order id from ShopRepository and hands it to the view, wrapping
 * the request in showLoading and hideLoading. The loading state is shown when the subscriber
 * starts and is hidden before either the success or the failure callback runs.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.InvoiceDetailBean;
import com.prirara.mechanical.activity.shop.contract.InvoiceDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailContract.View> implements InvoiceDetailContract.Presenter {

    private ShopRepository mRepository;

    public InvoiceDetailPresenter(InvoiceDetailContract.View view) {
        super(view);
        mRepository = new ShopRepository();
    }

    @Override
    public void getDetail(long orderId) {
        mRepository
                .getInvoiceDetail(orderId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<InvoiceDetailBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(InvoiceDetailBean data) {
                        mView.hideLoading();
                        mView.getDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Hiding first keeps the indicator from staying up when the request fails.
                        mView.hideLoading();
                        mView.getDetailFailure(ex);
                    }
                });
    }
}
