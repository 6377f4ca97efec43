/*
 * Turns a city-name query into a call on CommonDataRepository and relays the outcome to the view.
 * Each call builds one subscription. It shows loading when it starts, hides loading on either
 * outcome, and then hands the list or the HttpException to the view.
 */
package com.prirara.mechanical.activity.address;

import cn.renravex.machanical.libcommon.bean.CityBean;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class AddressChoosePresenter extends BasePresenter<AddressChooseContract.View> implements AddressChooseContract.Presenter{
    CommonDataRepository repository;

    public AddressChoosePresenter(AddressChooseContract.View view) {
        super(view);

        repository = new CommonDataRepository();
    }


    @Override
    public void queryCityName(String name) {
        // The subscription is registered through addDisposable and bound with the view's
        // bindAutoDispose. An earlier query still running is not cancelled here, so each
        // overlapping request that completes still reaches the view.
        addDisposable(repository.queryCityName(name)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<CityBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<CityBean> cityBeans) {
                        mView.hideLoading();
                        mView.getCitySuccess(cityBeans);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.getCityFailure(e);
                    }
                }));
    }
}
