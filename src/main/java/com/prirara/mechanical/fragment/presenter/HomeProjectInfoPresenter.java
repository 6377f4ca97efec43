/*
 * Loads one page of project info for a HomeListContract.ProjectInfoView and forwards the page bean
 * or the HttpException to the matching view callback. Each request is assembled the same way: a
 * HomeRepository call, the RxScheduler.Flo_io_main transformer, the converter from the view's
 * bindAutoDispose, a NetSubscriber, and addDisposable for the returned subscription. phoneCall
 * issues its request through the same chain, but the view never hears of its result.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.project.ProjectPageInfoBean;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.fragment.contract.HomeListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class HomeProjectInfoPresenter
        extends BasePresenter<HomeListContract.ProjectInfoView>
        implements HomeListContract.Presenter {

    /**
     * A new repository is created for every presenter; access is package-private.
     */
    HomeRepository repository = new HomeRepository();

    /**
     * BasePresenter receives the view, and the inherited mView is what the callbacks below call
     * into.
     */
    public HomeProjectInfoPresenter(HomeListContract.ProjectInfoView view) {
        super(view);
    }

    @Override
    public void getData(ApiParams apiParams) {
        // apiParams pass through to the repository exactly as the caller built them; no keys are
        // added.
        addDisposable(repository.getBaseProjectInfos(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<ProjectPageInfoBean>() {
                    @Override
                    protected void onSuccess(ProjectPageInfoBean data) {
                        mView.setProjectInfoDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // The HttpException reaches the view unchanged, so any message formatting
                        // is up to the view.
                        mView.setProjectInfoDatasFailure(ex);
                    }
                }));
    }

    @Override
    public void phoneCall(int businessTypeId, long id) {
        // Both callbacks are empty, so the returned string and any failure are ignored and nothing
        // reaches the view.
        addDisposable(repository.getPhoneCall(businessTypeId, id)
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
