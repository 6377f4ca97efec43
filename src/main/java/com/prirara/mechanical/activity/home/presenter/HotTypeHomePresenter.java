/*
 * Presenter that fetches the search-all result list through a repository it creates itself, then
 * reports the outcome to the view. Each call builds one Rx chain: the repository request, a
 * scheduler transform, binding to the view, and then a subscriber. The subscriber shows loading
 * when it starts, hides it again, and passes on either the list or the error.
 */
package com.prirara.mechanical.activity.home.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.home.contract.HotTypeHomeContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class HotTypeHomePresenter extends BasePresenter<HotTypeHomeContract.View>
        implements HotTypeHomeContract.Presenter {

    private CommonDataRepository mRepository;


    public HotTypeHomePresenter(HotTypeHomeContract.View view) {
        super(view);
        mRepository = new CommonDataRepository();
    }


    @Override
    public void getSearchAllResults(ApiParams params) {
        // Before subscribing, the chain is bound to the view through bindAutoDispose and also
        // registered with addDisposable, which ties its life to both the view and this presenter.
        addDisposable(mRepository.getSearchAllResults(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<SearchAllResultBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<SearchAllResultBean> content) {
                        // Loading is hidden in both outcome callbacks, so each one balances the
                        // showLoading call in onStart before the view gets the result.
                        mView.hideLoading();
                        mView.getSearchAllResultsSuccess(content);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getSearchAllResultsFailure(ex);
                    }
                }));
    }


}
