/*
 * Loads car-find-goods entries for a home-screen list and sends a phone-call request, both through
 * HomeRepository. getData passes the caller's params to getBaseCarFindGoods and reports the
 * page-info result or the error to the view. No loading calls are made on the view in either
 * request. Each request is composed with RxScheduler.Flo_io_main(), bound through the view's
 * bindAutoDispose() and registered with addDisposable.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsPageInfoBean;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.fragment.contract.HomeListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class HomeCarFindGoodsPresenter extends BasePresenter<HomeListContract.CarFindGoodsView> implements HomeListContract.Presenter {

    /**
     * Both requests share this repository instance.
     */
    HomeRepository repository = new HomeRepository();

    public HomeCarFindGoodsPresenter(HomeListContract.CarFindGoodsView view) {
        super(view);
    }

    /**
     * This is the only data request, so the view gets every result through
     * setCarFindGoodsDatasSuccess or setCarFindGoodsDatasFailure, whatever page params selects.
     */
    @Override
    public void getData(ApiParams params) {
        addDisposable(
                repository.getBaseCarFindGoods(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<CarFindGoodsPageInfoBean>() {
                            @Override
                            protected void onSuccess(CarFindGoodsPageInfoBean data) {
                                mView.setCarFindGoodsDatasSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException exception) {
                                mView.setCarFindGoodsDatasFailure(exception);
                            }
                        })
        );
    }

    /**
     * Takes a long id, which goes to HomeRepository together with businessTypeId. Both handlers
     * are empty, so neither outcome reaches the view.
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
