/*
 * Serves a list of rent cards published by one member, along with major-push and refresh actions
 * on a single record. queryData adds paging keys from a PagerManager to the caller's parameters
 * and calls UserBusinessRepository.memberRentList. The two actions call majorPush and
 * userBusinessRefresh and surround them with showLoading and hideLoading. Each stream goes through
 * RxScheduler and the view's bindAutoDispose before a NetSubscriber maps its outcome to one view
 * callback. The pager is the only state kept between calls.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.RentCardItem;
import com.prirara.mechanical.activity.company.contract.MyBusinessRentContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class MyBusinessRentPresenter extends BasePresenter<MyBusinessRentContract.View> implements MyBusinessRentContract.Presenter {
    /**
     * Both collaborators are built by the constructor and are never replaced, so every call goes
     * through the same repository and pager instances.
     */
    private UserBusinessRepository mRepository;
    private PagerManager mPager;

    public MyBusinessRentPresenter(MyBusinessRentContract.View view) {
        super(view);
        mPager = new PagerManager();
        mRepository = new UserBusinessRepository();
    }

    @Override
    public void majorPush(long businessId, long businessType) {
        // The loader covers the whole request: it appears in onStart and disappears before the
        // view hears of either success or failure. The String result is discarded.
        mRepository.majorPush(businessId,businessType)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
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
        // pageNum and pageSize go into the caller's own ApiParams, replacing whatever values the
        // same keys held before.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        mRepository.memberRentList(memberId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<RentCardItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<RentCardItem> data) {
                        mView.queryDataSuccess(refresh, data);
                        // Notifying the pager after the view has been updated keeps the page
                        // position unchanged when a request fails, since onFailure never reaches
                        // this line.
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // No loader is involved in list loading, so nothing needs hiding here.
                        mView.queryDataFailure(ex);
                    }
                });
    }

    @Override
    public void refresh(long id,int businessType) {
        // Note the int businessType, in contrast to majorPush's long. Only the outcome matters;
        // the UserBusinessRefreshBean is not used.
        mRepository.userBusinessRefresh(id,businessType)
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
