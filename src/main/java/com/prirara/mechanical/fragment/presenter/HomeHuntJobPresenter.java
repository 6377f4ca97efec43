/*
 * Loads one page of hunt-job listings for a HomeListContract.HuntJobView and hands either the page
 * bean or the HttpException to the matching view callback. Each request follows the same chain: a
 * HomeRepository call, the RxScheduler.Flo_io_main transformer, the converter from the view's
 * bindAutoDispose, a NetSubscriber, and finally addDisposable for the returned subscription.
 * phoneCall runs through the same chain but reports nothing back to the view.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.job.HuntJobPageInfoBean;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.fragment.contract.HomeListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class HomeHuntJobPresenter
        extends BasePresenter<HomeListContract.HuntJobView>
        implements HomeListContract.Presenter {

    /**
     * Each presenter instance creates its own repository when it is constructed; the field is
     * package-private rather than private.
     */
    HomeRepository repository = new HomeRepository();

    /**
     * The view is passed to BasePresenter; mView, used in every callback below, is inherited from
     * there.
     */
    public HomeHuntJobPresenter(HomeListContract.HuntJobView view) {
        super(view);
    }

    @Override
    public void getData(ApiParams apiParams) {
        // The caller's apiParams go to the repository unchanged, so whatever paging or filter keys
        // the caller set decide the request.
        addDisposable(repository.getBaseHuntJobs(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<HuntJobPageInfoBean>() {
                    @Override
                    protected void onSuccess(HuntJobPageInfoBean data) {
                        mView.setHuntJobDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // The exception itself is forwarded, so the view decides how to show the
                        // failure.
                        mView.setHuntJobDatasFailure(ex);
                    }
                }));
    }

    @Override
    public void phoneCall(int businessTypeId, long id) {
        // Both callbacks are empty, so the response string and any HttpException are dropped here
        // and the view is never told the outcome.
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
