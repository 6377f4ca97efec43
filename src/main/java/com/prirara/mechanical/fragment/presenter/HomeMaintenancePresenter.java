/*
 * Fetches one page of maintenance listings for a HomeListContract.MaintenanceView and delivers
 * either the page bean or the HttpException to the view's success or failure callback. Every
 * request is built the same way: a HomeRepository call, the RxScheduler.Flo_io_main transformer,
 * the view's bindAutoDispose converter applied with as(), a NetSubscriber, and addDisposable for
 * the resulting subscription. phoneCall sends its request through the same chain without informing
 * the view.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.maintenance.MaintenancePageInfoBean;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.fragment.contract.HomeListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class HomeMaintenancePresenter
        extends BasePresenter<HomeListContract.MaintenanceView>
        implements HomeListContract.Presenter {

    /**
     * A separate repository is created per presenter instance; it is package-private, not private.
     */
    HomeRepository repository = new HomeRepository();

    /**
     * mView, used in the callbacks, is inherited from BasePresenter, which receives the view here.
     */
    public HomeMaintenancePresenter(HomeListContract.MaintenanceView view) {
        super(view);
    }

    @Override
    public void getData(ApiParams apiParams) {
        // apiParams reach the repository untouched; this presenter adds no keys of its own.
        addDisposable(repository.getBaseMaintenances(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MaintenancePageInfoBean>() {
                    @Override
                    protected void onSuccess(MaintenancePageInfoBean data) {
                        mView.setMaintenanceDatasSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // The HttpException is passed through as is rather than being turned into
                        // a message here.
                        mView.setMaintenanceDatasFailure(ex);
                    }
                }));
    }

    @Override
    public void phoneCall(int businessTypeId, long id) {
        // The empty onSuccess and onFailure bodies mean the result of this request never reaches
        // the view in either case.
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
