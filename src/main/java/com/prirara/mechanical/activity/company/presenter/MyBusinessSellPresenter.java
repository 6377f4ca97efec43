/*
 * Powers a screen of one member's sell cards with paging, plus two record-level actions: majorPush
 * and refresh. queryData adds pageNum and pageSize from a PagerManager to the given parameters and
 * loads through UserBusinessRepository.memberSellList. The two actions each wrap one repository
 * call in the view's loading indicator. Each call composes RxScheduler's transformer and the
 * view's bindAutoDispose converter, then a NetSubscriber reports success or failure to the view.
 * The pager is the only state shared between calls.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.SellCardItem;
import com.prirara.mechanical.activity.company.contract.MyBusinessSellContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class MyBusinessSellPresenter extends BasePresenter<MyBusinessSellContract.View> implements MyBusinessSellContract.Presenter {
    private UserBusinessRepository mRepository;
    /**
     * The pager is owned by this presenter and holds the paging position between queryData calls.
     */
    private PagerManager mPager;

    public MyBusinessSellPresenter(MyBusinessSellContract.View view) {
        super(view);
        mPager = new PagerManager();
        mRepository = new UserBusinessRepository();
    }

    @Override
    public void majorPush(long businessId, long businessType) {
        // showLoading runs in onStart, and both outcome callbacks call hideLoading before
        // notifying the view. The String payload is ignored.
        mRepository.majorPush(businessId,businessType)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        // Calling super.onStart() first keeps NetSubscriber's own start behaviour
                        // before the loader is shown.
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
        // This writes into the caller's ApiParams instead of a copy, so the same object keeps the
        // page keys after the call.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        mRepository.memberSellList(memberId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<SellCardItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<SellCardItem> data) {
                        mView.queryDataSuccess(refresh, data);
                        // The pager moves on only after a page has reached the view. Failures go
                        // straight to queryDataFailure without touching it.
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
        // This takes an int businessType, unlike majorPush. The UserBusinessRefreshBean payload is
        // unused; only the outcome reaches the view.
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
