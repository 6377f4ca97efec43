/*
 * Fetches MyReplyBean pages from CommonDataRepository.getMyReplyDatas and reports them to a
 * MyReplyContract view. getData handles a full load and hides loading on both outcomes. loadMore
 * repeats the same request but reports only through the load-more callbacks and leaves the loading
 * indicator alone.
 */
package com.prirara.mechanical.activity.common.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.common.contract.MyReplyContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.MyReplyBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class MyReplyPresenter extends BasePresenter<MyReplyContract.View> implements MyReplyContract.Presenter {

    /**
     * Used by both getData and loadMore with the same getMyReplyDatas call, so paging is driven
     * entirely by the ApiParams passed in.
     */
    CommonDataRepository repository = new CommonDataRepository();

    public MyReplyPresenter(MyReplyContract.View view) {
        super(view);
    }

    /**
     * Hides loading before reporting either outcome, although this presenter never calls
     * showLoading.
     */
    @Override
    public void getData(ApiParams apiParams) {

        addDisposable(repository.getMyReplyDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MyReplyBean>(){

                    @Override
                    protected void onSuccess(MyReplyBean data) {
                        mView.hideLoading();
                        mView.setDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.setDatasFailure(ex);
                    }
                }));
    }

    /**
     * Success goes to loadMoreDatasSuccess, but failure goes to loadMoreFailure, a different name
     * from MyLikePresenter's loadMoreDatasFailure, so the two contracts are not interchangeable.
     */
    @Override
    public void loadMore(ApiParams apiParams) {
        addDisposable(repository.getMyReplyDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MyReplyBean>(){

                    @Override
                    protected void onSuccess(MyReplyBean data) {
                        mView.loadMoreDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.loadMoreFailure(ex);
                    }
                }));
    }
}
