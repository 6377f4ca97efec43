/*
 * Drives a screen listing one member's buy cards, plus two one-off actions on a single business
 * record. queryData fetches pages from UserBusinessRepository.memberBuyList, using a page number
 * and size taken from a PagerManager. majorPush and refresh each send one repository call and wrap
 * it in the view's loading indicator. Every request is a reactive stream passed through
 * RxScheduler and the view's bindAutoDispose, and a NetSubscriber reports its result to the view
 * as a success or failure callback. The pager is the only state kept between calls.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.BuyCardItem;
import com.prirara.mechanical.activity.company.contract.MyBusinessBuyContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class MyBusinessBuyPresenter extends BasePresenter<MyBusinessBuyContract.View> implements MyBusinessBuyContract.Presenter {
    /**
     * The constructor creates a new repository and a new pager for each presenter, so this
     * screen's paging position is separate from any other presenter's.
     */
    private UserBusinessRepository mRepository;
    private PagerManager mPager;

    public MyBusinessBuyPresenter(MyBusinessBuyContract.View view) {
        super(view);
        mPager = new PagerManager();
        mRepository = new UserBusinessRepository();
    }

    @Override
    public void majorPush(long businessId, long businessType) {
        // The loader is shown when the subscription starts and hidden in both the success and the
        // failure callback, so a finished request does not leave the view loading. The String
        // payload is not read.
        mRepository.majorPush(businessId,businessType)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        // super.onStart() runs before the loader appears so that NetSubscriber's
                        // own start handling is kept.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        mView.hideLoading();
                        mView.majorPushSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.majorPushFailure(ex);
                    }
                });
    }

    @Override
    public void queryData(boolean refresh, long memberId, ApiParams params) {
        // The page keys are written into the caller's ApiParams object itself, so a reused object
        // carries the latest values. getPage(refresh) lets PagerManager pick the page for a reload
        // or for a further page.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        // List loads show no loading indicator. The view learns the outcome only through
        // queryDataSuccess or queryDataFailure.
        mRepository.memberBuyList(memberId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<BuyCardItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<BuyCardItem> data) {
                        // The view gets the page first. The pager is told of success only
                        // afterwards, and never on failure.
                        mView.queryDataSuccess(refresh, data);
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.queryDataFailure(ex);
                    }
                });
    }

    @Override
    public void refresh(long id, int businessType) {
        // businessType arrives here as an int, while majorPush takes a long. The returned
        // UserBusinessRefreshBean is ignored; only success or failure reaches the view.
        mRepository.userBusinessRefresh(id, businessType)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<UserBusinessRefreshBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(UserBusinessRefreshBean data) {
                        mView.hideLoading();
                            mView.refreshSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.refreshFailure(ex);
                    }
                });
    }
}
