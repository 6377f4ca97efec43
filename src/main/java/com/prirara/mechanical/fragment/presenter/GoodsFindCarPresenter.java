/*
 * Drives a paged list of goods-find-car entries and loads the goods-type options used with it.
 * getData and loadMore send the same getGoodsFindCarDatas request and report to separate view
 * callbacks, which tells a refresh apart from an appended page. getGoodsType reads dictionary
 * entries, and phoneCall sends a request keyed by business type and item id. Every request is
 * composed with RxScheduler.Flo_io_main(), bound through the view's bindAutoDispose() and
 * registered with addDisposable.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.bean.DictionaryBean;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarDataRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.GoodsFindCarContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class GoodsFindCarPresenter extends BasePresenter<GoodsFindCarContract.View> implements GoodsFindCarContract.Presenter {

    /**
     * All four requests go through this one repository instance.
     */
    DataRelatedRepository relatedRepository = new DataRelatedRepository();

    public GoodsFindCarPresenter(GoodsFindCarContract.View view) {
        super(view);
    }

    /**
     * There is no onStart override, so showLoading is not called by this presenter. hideLoading is
     * called on success and on failure before the view callback.
     */
    @Override
    public void getData(ApiParams params) {
        addDisposable(
                relatedRepository.getGoodsFindCarDatas(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<GoodsFindCarDataRes>() {
                            @Override
                            protected void onSuccess(GoodsFindCarDataRes data) {
                                mView.hideLoading();
                                mView.setGoodsFindCarDatasSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException exception) {
                                mView.hideLoading();
                                mView.setGoodsFindCarDatasFailure(exception);
                            }
                        })
        );
    }

    /**
     * The request equals getData's, so the page to fetch must be set in params by the caller. Only
     * the target callbacks change.
     */
    @Override
    public void loadMore(ApiParams params) {
        addDisposable(
                relatedRepository.getGoodsFindCarDatas(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<GoodsFindCarDataRes>() {
                            @Override
                            protected void onSuccess(GoodsFindCarDataRes data) {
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
     * The request is built from businessTypeId and id. Both handlers are empty, so neither success
     * nor failure reaches the view.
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

    /**
     * The dictionary is requested with the fixed argument 8. No parameter from the caller changes
     * it, so every call fetches the same list.
     */
    @Override
    public void getGoodsType() {
        addDisposable(
                relatedRepository.getDictionarys(8)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<List<DictionaryBean>>() {
                            @Override
                            protected void onSuccess(List<DictionaryBean> data) {
                                mView.hideLoading();
                                // The dictionary list is passed to the view as received, with no
                                // filtering or reordering.
                                mView.setGoodsTypeSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException exception) {
                                mView.hideLoading();
                                mView.setGoodsTypeFailure(exception);
                            }
                        })
        );
    }

}
