/*
 * Drives a paged list of buy entries. getData and loadMore send the same DataRelatedRepository
 * request and differ only in which view callbacks receive the result, so the view can tell a first
 * load from an appended page by the callback alone. phoneCall sends a request built from a
 * business type and an item id. Every request is composed with RxScheduler.Flo_io_main(), bound
 * through the view's bindAutoDispose() and registered with addDisposable.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.sell.BuyDataRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.BuyListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class BuyListPresenter extends BasePresenter<BuyListContract.View> implements BuyListContract.Presenter {

    /**
     * Every request in this presenter goes through this one repository instance.
     */
    DataRelatedRepository relatedRepository = new DataRelatedRepository();

    public BuyListPresenter(BuyListContract.View view) {
        super(view);
    }

    /**
     * There is no onStart override, so this presenter never calls showLoading for this request.
     * hideLoading is still called on both outcomes, before the view callback.
     */
    @Override
    public void getData(ApiParams params) {
        addDisposable(
                relatedRepository.getBuyDatas(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<BuyDataRes>() {
                            @Override
                            protected void onSuccess(BuyDataRes data) {
                                mView.hideLoading();
                                mView.setBuyDatasSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException exception) {
                                mView.hideLoading();
                                mView.setBuyDatasFailure(exception);
                            }
                        })
        );
    }

    /**
     * The request is identical to getData's, so the page to load has to be carried in params by
     * the caller.
     */
    @Override
    public void loadMore(ApiParams params) {
        addDisposable(
                relatedRepository.getBuyDatas(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<BuyDataRes>() {
                            @Override
                            protected void onSuccess(BuyDataRes data) {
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
     * The repository request is built from businessTypeId and id. Both handlers are empty, so the
     * view gets no callback for either outcome.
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
