/*
 * Fetches project-info data for the view and sends phone-call requests. getData and loadMore both
 * call getProjectInfoDatas with the caller's ApiParams. getData reports through the
 * setProjectInfoDatas callbacks and loadMore through the loadMoreDatas callbacks. Either way the
 * loading indicator is hidden first, though nothing here shows it. Each subscription is bound with
 * bindAutoDispose and added through addDisposable.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.project.ProjectDataRes;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.fragment.contract.ProjectInfoListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

/**
 * Marked deprecated, so the compiler warns wherever it is still referenced; it otherwise behaves
 * like the other list presenters.
 */
@Deprecated
public class ProjectInfoListPresenter extends BasePresenter<ProjectInfoListContract.View> implements ProjectInfoListContract.Presenter {
    /**
     * Package-private and created per presenter.
     */
    DataRelatedRepository relatedRepository = new DataRelatedRepository();
    public ProjectInfoListPresenter(ProjectInfoListContract.View baseView) {
        super(baseView);
    }

    /**
     * The caller's ApiParams go to getProjectInfoDatas unchanged, so they must already hold every
     * query value.
     */
    @Override
    public void getData(ApiParams apiParams) {
        addDisposable(relatedRepository.getProjectInfoDatas(apiParams)
        .compose(RxScheduler.Flo_io_main())
        .as(mView.bindAutoDispose())
        .subscribeWith(new NetSubscriber<ProjectDataRes>() {
            @Override
            protected void onSuccess(ProjectDataRes data) {
                mView.hideLoading();
                mView.setProjectInfoDatasSuccess(data);
            }

            @Override
            protected void onFailure(HttpException ex) {
                mView.hideLoading();
                mView.setProjectInfoDatasFailure(ex);
            }
        }));
    }

    /**
     * Makes the same request as getData; only the receiving view callbacks differ.
     */
    @Override
    public void loadMore(ApiParams apiParams) {
        addDisposable(relatedRepository.getProjectInfoDatas(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<ProjectDataRes>() {
                    @Override
                    protected void onSuccess(ProjectDataRes data) {
                        mView.hideLoading();
                        mView.loadMoreDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.loadMoreDatasFailure(ex);
                    }
                }));
    }

    /**
     * Sends businessTypeId and id to getPhoneCall.
     */
    @Override
    public void phoneCall(int businessTypeId, int id, int memberId) {
        addDisposable(relatedRepository.getPhoneCall(businessTypeId,id)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                    }

                    @Override
                    protected void onFailure(HttpException ex) {

                    }
                }));
    }
}
