/*
 * Loads the shipping addresses of one member through ShopRepository and forwards the list, or the
 * HttpException, to the address list view. The request runs through the shared RxScheduler
 * transformer, is bound to the view with bindAutoDispose, and its subscriber is registered with
 * addDisposable.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.ShippingAddressBean;
import com.prirara.mechanical.activity.shop.contract.ShippingAddressContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class ShippingAddressPresenter extends BasePresenter<ShippingAddressContract.View>
        implements ShippingAddressContract.Presenter {

    private ShopRepository mRepository = new ShopRepository();

    public ShippingAddressPresenter(ShippingAddressContract.View view) {
        super(view);
    }

    @Override
    public void getAddress(long memberId) {
        // Unlike the edit presenter, this request shows no loading indicator, so the view gets
        // only the success or failure callback.
        NetSubscriber<List<ShippingAddressBean>> disposable = mRepository.getShippingAddress(memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<ShippingAddressBean>>() {
                    @Override
                    protected void onSuccess(List<ShippingAddressBean> data) {
                        // The list is passed on unchanged; any empty-list handling is left to the
                        // view.
                        mView.getAddressSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getAddressFailure(ex);
                    }
                });
        addDisposable(disposable);
    }
}
