/*
 * Drives a paged list of consumable entries. getData and loadMore both call getConsumableDatas
 * with the caller's params, so which page arrives depends only on params. Their results go to
 * separate view callbacks for a first load and an appended page. Both requests are composed with
 * RxScheduler.Flo_io_main(), bound through the view's bindAutoDispose() and registered with
 * addDisposable.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.consumable.ConsumableDataRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.ConsumableListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class ConsumableListPresenter extends BasePresenter<ConsumableListContract.View> implements ConsumableListContract.Presenter {

    /**
     * One repository instance per presenter, shared by both requests.
     */
    DataRelatedRepository relatedRepository = new DataRelatedRepository();

    public ConsumableListPresenter(ConsumableListContract.View view) {
        super(view);
    }

    /**
     * This presenter does not call showLoading, since there is no onStart override, yet it calls
     * hideLoading on either outcome before notifying the view.
     */
    @Override
    public void getData(ApiParams params) {
        addDisposable(
                relatedRepository.getConsumableDatas(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<ConsumableDataRes>() {
                            @Override
                            protected void onSuccess(ConsumableDataRes data) {
                                mView.hideLoading();
                                mView.setConsumableDatasSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException exception) {
                                mView.hideLoading();
                                mView.setConsumableDatasFailure(exception);
                            }
                        })
        );
    }

    /**
     * This sends the same request as getData. The caller advances the page in params, and the
     * result goes to loadMoreDatasSuccess or loadMoreDatasFailure instead.
     */
    @Override
    public void loadMore(ApiParams params) {
        addDisposable(
                relatedRepository.getConsumableDatas(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<ConsumableDataRes>() {
                            @Override
                            protected void onSuccess(ConsumableDataRes data) {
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

}
