/*
 * Fetches the list of express methods from ShopRepository and hands either the list or the
 * HttpException to the view. The call takes no arguments, and the presenter keeps no state besides
 * the repository its constructor creates.
 */
package com.prirara.mechanical.activity.shop.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.shop.bean.ExpressMethodBean;
import com.prirara.mechanical.activity.shop.contract.ExpressMethodContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.ShopRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class ExpressMethodPresenter extends BasePresenter<ExpressMethodContract.View>
        implements ExpressMethodContract.Presenter {

    private ShopRepository mRepository;

    public ExpressMethodPresenter(ExpressMethodContract.View view) {
        super(view);
        // Each presenter creates its own repository; none is shared or passed in.
        mRepository = new ShopRepository();
    }

    @Override
    public void getExpressMethod() {
        // The disposable from subscribeWith goes to addDisposable, and bindAutoDispose also ties
        // the stream to the view's scope.
        addDisposable(
                mRepository
                        .getExpressMethod()
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(
                                new NetSubscriber<List<ExpressMethodBean>>() {
                                    @Override
                                    protected void onSuccess(List<ExpressMethodBean> data) {
                                        // No loading indicator is shown for this request, unlike
                                        // the detail presenters.
                                        mView.getExpressMethodSuccess(data);
                                    }

                                    @Override
                                    protected void onFailure(HttpException ex) {
                                        mView.getExpressMethodFailure(ex);
                                    }
                                }));
    }
}
