/*
 * Requests one page of need-rent listings for a HomeListContract.NeedRentView and passes the page
 * bean or the HttpException to the corresponding view method. Each request uses one chain: a
 * HomeRepository call, the RxScheduler.Flo_io_main transformer, the converter returned by the
 * view's bindAutoDispose, a NetSubscriber, and addDisposable for the subscription. phoneCall goes
 * through that chain too, but its outcome is not reported to the view.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.rent.NeedRentPageInfoBean;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.fragment.contract.HomeListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class HomeNeedRentPresenter
        extends BasePresenter<HomeListContract.NeedRentView>
        implements HomeListContract.Presenter {

    /**
     * Every presenter constructs its own repository instance; the field has package-private
     * access.
     */
    HomeRepository repository = new HomeRepository();

    /**
     * The view goes to BasePresenter, from which the mView field used below is inherited.
     */
    public HomeNeedRentPresenter(HomeListContract.NeedRentView view) {
        super(view);
    }

    @Override
    public void getData(ApiParams apiParams) {
        // The caller's apiParams are forwarded without change, so the caller controls which page
        // is requested.
        addDisposable(repository.getBaseNeedRents(apiParams)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<NeedRentPageInfoBean>() {
                    @Override
                    protected void onSuccess(NeedRentPageInfoBean data) {
                        mView.setBaseNeedRentSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Failure hands the raw HttpException to the view, which chooses how to
                        // present it.
                        mView.setBaseNeedRentFailure(ex);
                    }
                }));
    }

    @Override
    public void phoneCall(int businessTypeId, long id) {
        // Neither callback does anything, so the response and any error from this request are
        // discarded and the view gets no signal.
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
