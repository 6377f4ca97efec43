/*
 * Drives a paged list of car-find-goods entries in the same way as the other list presenters.
 * getData fills the list and loadMore appends to it. Both call getCarFindGoodsDatas with the
 * caller's params and report to different view callbacks. phoneCall sends a request keyed by
 * business type and item id. Each request is composed with RxScheduler.Flo_io_main(), passed
 * through the view's bindAutoDispose() and kept with addDisposable.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsDataRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.CarFindGoodsContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class CarFindGoodsPresenter extends BasePresenter<CarFindGoodsContract.View> implements CarFindGoodsContract.Presenter {

    /**
     * This single repository serves the list requests and the phone call alike.
     */
    DataRelatedRepository relatedRepository = new DataRelatedRepository();

    public CarFindGoodsPresenter(CarFindGoodsContract.View view) {
        super(view);
    }

    /**
     * showLoading is never called here, because there is no onStart override. hideLoading runs
     * first on success and on failure, so the view sees the indicator cleared before the data or
     * the error arrives.
     */
    @Override
    public void getData(ApiParams params) {
        addDisposable(
                relatedRepository.getCarFindGoodsDatas(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<CarFindGoodsDataRes>() {
                            @Override
                            protected void onSuccess(CarFindGoodsDataRes data) {
                                mView.hideLoading();
                                mView.setCarFindGoodsDatasSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException exception) {
                                mView.hideLoading();
                                mView.setCarFindGoodsDatasFailure(exception);
                            }
                        })
        );
    }

    /**
     * The request is the same as getData's, so any page offset must come in through params. Only
     * the callbacks differ, which lets the view append instead of replace.
     */
    @Override
    public void loadMore(ApiParams params) {
        addDisposable(
                relatedRepository.getCarFindGoodsDatas(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<CarFindGoodsDataRes>() {
                            @Override
                            protected void onSuccess(CarFindGoodsDataRes data) {
                                mView.hideLoading();
                                mView.loadMoreDatasSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException exception) {
                                mView.hideLoading();
                                mView.loadMoreDatasFailure(exception);
                            }
                        })
        );
    }

    /**
     * Only businessTypeId and id are used to build the request. Both handlers are empty, so the
     * outcome is not reported to the view.
     */
    @Override
    public void phoneCall(int businessTypeId, int id, int memberId) {
        addDisposable(
                relatedRepository.getPhoneCall(businessTypeId, id)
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
