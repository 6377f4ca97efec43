/*
 * Serves the search-history screen with three independent requests: hot keywords, business items
 * and all results. Every method follows the same chain: the repository Flowable goes through
 * RxScheduler's Flo_io_main transformer, then the view's bindAutoDispose, then a NetSubscriber
 * registered via addDisposable. Each subscriber shows loading on start and hides it before calling
 * that request's own success or failure callback. All three share the single view's showLoading
 * and hideLoading without any counter, so when requests overlap, whichever finishes first hides
 * the indicator.
 */
package com.prirara.mechanical.activity.search.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.search.contract.SearchHistoryContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.HotKeyWordBean;
import com.prirara.mechanical.bean.SearchAllResultBean;
import com.prirara.mechanical.bean.SearchBusinessItem;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class SearchHistoryPresenter extends BasePresenter<SearchHistoryContract.View> implements SearchHistoryContract.Presenter {
    /**
     * Each presenter instance owns this repository, and all three requests below use it.
     */
    CommonDataRepository repository = new CommonDataRepository();

    public SearchHistoryPresenter(SearchHistoryContract.View baseView) {
        super(baseView);
    }

    @Override
    public void getKeyWordDatas(String businessType, int recommendType) {
        addDisposable(repository.getKeyWordDatas(businessType, recommendType)
                .compose(RxScheduler.<List<HotKeyWordBean>>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<HotKeyWordBean>>() {
                    @Override
                    protected void onStart() {
                        // super.onStart() is kept ahead of showLoading so the base subscriber
                        // start behaviour still runs.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<HotKeyWordBean> data) {
                        // The indicator is hidden before the list is delivered, and the failure
                        // branch does the same before reporting the error.
                        mView.hideLoading();
                        mView.setKeyWordSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.setKeyWordFailure(e);
                    }
                }));
    }

    @Override
    public void getSearchBusinessItem() {
        // This is the only request here that sends no parameters; the repository alone decides
        // what the business item list contains.
        addDisposable(repository.getSearchBusinessItem()
                .compose(RxScheduler.<List<SearchBusinessItem>>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<SearchBusinessItem>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // This uses the same shared loading indicator as the keyword and
                        // all-results requests.
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<SearchBusinessItem> data) {
                        mView.hideLoading();
                        // The result goes to the business-item callback, so the view can tell this
                        // list apart from the keyword and all-results lists.
                        mView.setBusinessItemSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.setBusinessItemFailure(e);
                    }
                }));
    }

    @Override
    public void getSearchAllResults(ApiParams params) {
        // This matches ChangeBusinessPresenter.getSearchAllResults step for step and delivers
        // through the all-results callbacks of this contract.
        addDisposable(repository.getSearchAllResults(params)
                .compose(RxScheduler.<List<SearchAllResultBean>>Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<SearchAllResultBean>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<SearchAllResultBean> data) {
                        mView.hideLoading();
                        mView.setAllResultsSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        // hideLoading runs before the error is reported, so the indicator never
                        // stays up after a failed all-results request.
                        mView.hideLoading();
                        mView.setAllResultsFailure(e);
                    }
                }));
    }
}
