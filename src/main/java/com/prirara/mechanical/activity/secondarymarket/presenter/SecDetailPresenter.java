/*
 * Fetches the detail of one secondary-market listing, using parameters built by the caller, and
 * reports it to the view. A loading indicator is shown while the request runs.
 */
package com.prirara.mechanical.activity.secondarymarket.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.secondarymarket.bean.SecDetail;
import com.prirara.mechanical.activity.secondarymarket.contract.SecDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.SecMarketRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class SecDetailPresenter extends BasePresenter<SecDetailContract.View> implements SecDetailContract.Presenter {

    private SecMarketRepository mRepository = new SecMarketRepository();

    public SecDetailPresenter(SecDetailContract.View view) {
        super(view);
    }

    @Override
    public void getDetail(ApiParams params) {
        mRepository.getDetail(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SecDetail>() {
                    // Loading is shown when the subscriber starts, before any result arrives. Each
                    // terminal callback below hides it first, so the indicator is cleared whether
                    // the request succeeds or fails.
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(SecDetail data) {
                        // Loading is hidden before getDetailSuccess, so the view receives the
                        // detail with the indicator already gone.
                        mView.hideLoading();
                        mView.getDetailSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getDetailFailure(ex);
                    }
                });
    }
}
