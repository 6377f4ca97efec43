/*
 * Fetches MyLikeBean pages from CommonDataRepository.getMyLikeDatas and reports them to a
 * MyLikeContract view. getData serves a full load and hides loading on both outcomes. loadMore
 * sends the identical request but reports through separate load-more callbacks and never touches
 * the loading indicator.
 */
package com.prirara.mechanical.activity.common.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.common.contract.MyLikeContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.MyLikeBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class MyLikePresenter extends BasePresenter<MyLikeContract.View> implements MyLikeContract.Presenter {

    /**
     * Shared by getData and loadMore; both call getMyLikeDatas, so which page comes back depends
     * only on the ApiParams the caller passes.
     */
    CommonDataRepository repository = new CommonDataRepository();


    public MyLikePresenter(MyLikeContract.View view) {
        super(view);
    }

    /**
     * Calls hideLoading before setDatasSuccess or setDatasFailure, matching a loading state the
     * view raises itself, since this presenter never calls showLoading.
     */
    @Override
    public void getData(ApiParams apiParams) {
        addDisposable(repository.getMyLikeDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MyLikeBean>(){
                    @Override
                    protected void onSuccess(MyLikeBean data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                })
        );
    }

    /**
     * Routes results to loadMoreDatasSuccess or loadMoreDatasFailure instead of the full-load
     * callbacks and makes no loading calls.
     */
    @Override
    public void loadMore(ApiParams apiParams) {

        addDisposable(repository.getMyLikeDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MyLikeBean>() {
                    @Override
                    protected void onSuccess(MyLikeBean data) {
                        mView.loadMoreDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.loadMoreDatasFailure(ex);
                    }
                })
        );
    }
}
