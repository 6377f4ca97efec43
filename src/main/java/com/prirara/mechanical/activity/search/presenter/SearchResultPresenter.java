/*
 * Runs a paged home search and tracks page position in a PagerManager owned by this presenter.
 * search writes pageNum and pageSize into the caller's params, then runs repository.homeSearch
 * through RxScheduler's flo_io_main transformer and the view's bindAutoDispose. The pager is
 * informed only when a page arrives successfully, and then the view receives the page together
 * with the refresh flag. No loading indicator is shown by this presenter.
 */
package com.prirara.mechanical.activity.search.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.search.bean.SearchResultItem;
import com.prirara.mechanical.activity.search.contract.SearchResultContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class SearchResultPresenter extends BasePresenter<SearchResultContract.View> implements SearchResultContract.Presenter {
    private CommonDataRepository mRepository = new CommonDataRepository();
    /**
     * Page state lives here for the whole life of the presenter, so later calls continue from
     * where earlier successful ones left off.
     */
    private PagerManager mPager = new PagerManager();

    public SearchResultPresenter(SearchResultContract.View baseView) {
        super(baseView);
    }

    @Override
    public void search(final boolean isRefresh, ApiParams params) {
        // The page number depends on isRefresh, and both paging fields are put into the same
        // params object the caller passed in, before the request is built.
        params.fluentPut("pageNum", mPager.getPage(isRefresh))
                .fluentPut("pageSize", mPager.getPageSize());

        mRepository.homeSearch(params)
                .compose(RxScheduler.<PageInfoBean<SearchResultItem>>flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<SearchResultItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<SearchResultItem> data) {
                        // The pager is updated before the view is notified, so a view that starts
                        // another load from searchSuccess already sees the advanced page state.
                        mPager.onSuccess(isRefresh);
                        mView.searchSuccess(data, isRefresh);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        // On failure the pager is not called, so whatever page state it held stays
                        // as it was, and the same page is requested again on the next non-refresh
                        // call.
                        mView.searchFailure(e, isRefresh);
                    }
                });
    }
}
