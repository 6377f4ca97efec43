/*
 * Loads one page of recruitment listings for a HomeListContract.RecruitmentView and delivers the
 * page bean or the HttpException to the view's matching success or failure method. Every request
 * uses the same chain: a HomeRepository call, the RxScheduler.Flo_io_main transformer, the view's
 * bindAutoDispose converter applied with as(), a NetSubscriber, and addDisposable for the
 * subscription. phoneCall follows the same path without reporting back to the view.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.job.RecruitmentPageInfoBean;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.fragment.contract.HomeListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class HomeRecruitmentPresenter
        extends BasePresenter<HomeListContract.RecruitmentView>
        implements HomeListContract.Presenter {


    /**
     * Each presenter instance owns its own repository, created at construction with
     * package-private access.
     */
    HomeRepository repository = new HomeRepository();

    /**
     * The view is passed to BasePresenter; mView used in the callbacks is inherited from it.
     */
    public HomeRecruitmentPresenter(HomeListContract.RecruitmentView view) {
        super(view);
    }

    @Override
    public void getData(ApiParams apiParams) {
        // The caller's apiParams are handed to the repository unchanged, so the caller chooses the
        // page and filters.
        addDisposable(repository.getBaseRecruitments(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<RecruitmentPageInfoBean>() {
                    @Override
                    protected void onSuccess(RecruitmentPageInfoBean data) {
                        mView.setRecruitmentDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // The failure path gives the view the HttpException itself rather than a
                        // prepared message.
                        mView.setRecruitmentDatasFailure(ex);
                    }
                }));
    }

    @Override
    public void phoneCall(int businessTypeId, long id) {
        // With empty onSuccess and onFailure bodies, this request's response and errors are
        // dropped and the view is never notified.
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
