/*
 * Runs the all-results search for the change-business screen and reports the outcome to its view.
 * The repository call is composed with RxScheduler's Flo_io_main transformer, wrapped with the
 * view's bindAutoDispose and registered through addDisposable. The loading indicator shown in
 * onStart is hidden on both the success and the failure path, before the matching view callback
 * runs.
 */
package com.prirara.mechanical.activity.search.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.search.contract.ChangeBusinessContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class ChangeBusinessPresenter extends BasePresenter<ChangeBusinessContract.View> implements ChangeBusinessContract.Presenter {
    /**
     * Each presenter instance builds its own repository, so no repository state is shared with
     * other presenters.
     */
    CommonDataRepository repository = new CommonDataRepository();

    public ChangeBusinessPresenter(ChangeBusinessContract.View baseView) {
        super(baseView);
    }

    @Override
    public void getSearchAllResults(ApiParams params) {
        addDisposable(repository.getSearchAllResults(params)
                .compose(RxScheduler.<List<SearchAllResultBean>>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<SearchAllResultBean>>() {
                    @Override
                    protected void onStart() {
                        // super.onStart() runs first so that the base NetSubscriber start logic is
                        // kept before the loading indicator appears.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<SearchAllResultBean> data) {
                        // hideLoading comes before the result is delivered, so the view handles
                        // the data with the indicator already gone.
                        mView.hideLoading();
                        mView.setAllResultsSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        // The failure path mirrors success, so a failed request still clears the
                        // indicator raised in onStart.
                        mView.hideLoading();
                        mView.setAllResultsFailure(e);
                    }
                }));
    }
}
