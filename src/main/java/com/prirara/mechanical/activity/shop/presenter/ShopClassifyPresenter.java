/*
 * Requests the top-level shop categories for a city and hands the result to the view, showing the
 * loading indicator while the request runs. The presenter builds the request parameters itself, so
 * callers pass only the city name.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.ShopTopClassifyBean;
import com.prirara.mechanical.activity.shop.contract.ShopClassifyContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class ShopClassifyPresenter extends BasePresenter<ShopClassifyContract.View>
        implements ShopClassifyContract.Presenter {

    private ShopRepository mRepository = new ShopRepository();

    public ShopClassifyPresenter(ShopClassifyContract.View view) {
        super(view);
    }

    @Override
    public void getTopClassify(String cityName) {
        // A new ApiParams is built on each call, holding cityName as given and a fixed deviceType
        // of 2; cityName is not checked here before it is put.
        ApiParams params = new ApiParams()
                .fluentPut("cityName", cityName)
                .fluentPut("deviceType", 2);

        NetSubscriber<List<ShopTopClassifyBean>> disposable = mRepository.getShopTopClassify(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<ShopTopClassifyBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<ShopTopClassifyBean> data) {
                        // Hides the indicator before getTopClassifySuccess, and the failure path
                        // does the same before getTopClassifyFailed, so neither outcome leaves it
                        // showing.
                        mView.hideLoading();
                        mView.getTopClassifySuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getTopClassifyFailed(ex);
                    }
                });

        addDisposable(disposable);
    }
}
