/*
 * Loads second-hand listings for a list screen. getData and loadMore send the caller's ApiParams
 * to the same DataRelatedRepository query and differ only in which view callbacks receive the
 * result. Each request goes through the RxScheduler transformer, is bound to the view's
 * AutoDispose scope and is registered with addDisposable. Both outcomes hide the loading indicator
 * before reporting success or failure.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.sell.SecondHandRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.SecondHandListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class SecondHandListPresenter extends BasePresenter<SecondHandListContract.View> implements SecondHandListContract.Presenter {

    DataRelatedRepository relatedRepository;

    public SecondHandListPresenter(SecondHandListContract.View view) {
        super(view);
        relatedRepository = new DataRelatedRepository();
    }

    @Override
    public void getData(ApiParams apiParams) {
        // Whatever page or filter values the request needs must already be in apiParams, because
        // the presenter adds nothing to them.
        addDisposable(relatedRepository.getSecondDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<SecondHandRes>() {
                    @Override
                    protected void onSuccess(SecondHandRes data) {
                        // hideLoading runs before the data callback on both paths, so the
                        // indicator clears whether the request succeeds or fails.
                        mView.hideLoading();
                        mView.setSecondDataSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setSecondDataFailure(ex);
                    }
                }));
    }

    @Override
    public void loadMore(ApiParams apiParams) {
        // This is the same request as getData, with only the callbacks changed, so the view can
        // treat the result as a follow-on load rather than a fresh one.
        addDisposable(relatedRepository.getSecondDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<SecondHandRes>() {
                    @Override
                    protected void onSuccess(SecondHandRes data) {
                        mView.hideLoading();
                        mView.loadMoreDataSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.loadMoreDataFailure(ex);
                    }
                }));
    }
}
