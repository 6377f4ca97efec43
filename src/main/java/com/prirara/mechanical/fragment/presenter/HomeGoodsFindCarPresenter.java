/*
 * Loads goods-find-car entries for a home-screen list and sends a phone-call request, both through
 * HomeRepository. getData passes the caller's params to getBaseGoodsFindCars and reports the
 * page-info result or the error to the view. Neither request touches the view's loading state.
 * Both are composed with RxScheduler.Flo_io_main(), bound through the view's bindAutoDispose() and
 * registered with addDisposable.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarPageInfoBean;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.fragment.contract.HomeListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class HomeGoodsFindCarPresenter extends BasePresenter<HomeListContract.GoodsFindCarView> implements HomeListContract.Presenter {

    /**
     * One repository instance serves both requests.
     */
    HomeRepository repository = new HomeRepository();

    public HomeGoodsFindCarPresenter(HomeListContract.GoodsFindCarView view) {
        super(view);
    }

    /**
     * There is no loadMore counterpart here, so every page chosen through params ends in
     * setGoodsFindCarDatasSuccess or setGoodsFindCarDatasFailure.
     */
    @Override
    public void getData(ApiParams params) {
        addDisposable(
                repository.getBaseGoodsFindCars(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<GoodsFindCarPageInfoBean>() {
                            @Override
                            protected void onSuccess(GoodsFindCarPageInfoBean data) {
                                mView.setGoodsFindCarDatasSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException exception) {
                                mView.setGoodsFindCarDatasFailure(exception);
                            }
                        })
        );
    }

    /**
     * The long id and businessTypeId are passed straight to HomeRepository. Both handlers are
     * empty, so the view is not told the outcome.
     */
    @Override
    public void phoneCall(int businessTypeId, long id) {
        addDisposable(
                repository.getPhoneCall(businessTypeId, id)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<String>() {
                            @Override
                            protected void onSuccess(String data) {

                            }

                            @Override
                            protected void onFailure(HttpException exception) {

                            }
                        }));
    }
}
