/*
 * Loads one set of buy entries for a home-screen list and sends a phone-call request, each through
 * HomeRepository. getData passes the caller's params to getBaseBuys and reports the page-info
 * result or the error to the view. Unlike the paged list presenters, this one never calls
 * showLoading or hideLoading. Both requests are composed with RxScheduler.Flo_io_main(), bound
 * through the view's bindAutoDispose() and registered with addDisposable.
 */
package com.prirara.mechanical.fragment.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.sell.BuyDataPageInfoBean;
import com.prirara.mechanical.data.HomeRepository;
import com.prirara.mechanical.fragment.contract.HomeListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class HomeBuyPresenter extends BasePresenter<HomeListContract.BuyView> implements HomeListContract.Presenter {

    /**
     * Both requests go through this one repository instance.
     */
    HomeRepository repository = new HomeRepository();

    public HomeBuyPresenter(HomeListContract.BuyView view) {
        super(view);
    }

    /**
     * There is a single data path, with no separate loadMore method. Whatever params selects is
     * reported to setBuyDatasSuccess.
     */
    @Override
    public void getData(ApiParams params) {
        addDisposable(
                repository.getBaseBuys(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<BuyDataPageInfoBean>() {
                            @Override
                            protected void onSuccess(BuyDataPageInfoBean data) {
                                mView.setBuyDatasSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException exception) {
                                mView.setBuyDatasFailure(exception);
                            }
                        })
        );
    }

    /**
     * Here the id is a long and is passed to HomeRepository. Both handlers are empty, so the view
     * gets no callback.
     */
    @Override
    public void phoneCall(int businessTypeId, long id) {
        addDisposable(
                repository.getPhoneCall(businessTypeId, id)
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
