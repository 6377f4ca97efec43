/*
 * Backs a screen of one member's need-rent cards. It pages through
 * UserBusinessRepository.memberNeedRentList and offers two single-record actions, majorPush and
 * refresh, each of which shows a loading indicator. The list query takes its page number and size
 * from a PagerManager and reports back through queryDataSuccess or queryDataFailure. All three
 * calls follow the same chain: the repository stream, then RxScheduler's transformer, then the
 * view's bindAutoDispose converter, and finally a NetSubscriber whose callbacks drive the view.
 * The pager is the only state the presenter keeps between requests.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.NeedRentCardItem;
import com.prirara.mechanical.activity.company.contract.MyBusinessNeedRentContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class MyBusinessNeedRentPresenter extends BasePresenter<MyBusinessNeedRentContract.View> implements MyBusinessNeedRentContract.Presenter {
    private UserBusinessRepository mRepository;
    /**
     * The pager holds the paging position for this presenter alone, because it is created in the
     * constructor.
     */
    private PagerManager mPager;

    public MyBusinessNeedRentPresenter(MyBusinessNeedRentContract.View view) {
        super(view);
        mPager = new PagerManager();
        mRepository = new UserBusinessRepository();
    }

    @Override
    public void majorPush(long businessId, long businessType) {
        // showLoading runs in onStart and hideLoading runs in both outcomes. Each request
        // therefore closes its own loader before majorPushSuccess or majorPushFailure is called.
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
        // This mutates the passed-in ApiParams instead of copying it. A caller that reuses one
        // object will see pageNum and pageSize overwritten on each call.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        // as(mView.bindAutoDispose()) hands the stream to the view's AutoDispose scope, so the
        // subscription is disposed along with that scope.
        mRepository.memberNeedRentList(memberId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<NeedRentCardItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<NeedRentCardItem> data) {
                        mView.queryDataSuccess(refresh, data);
                        // Pager state advances only after queryDataSuccess has returned. A failed
                        // request skips this line, so the pager is left as getPage set it.
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.queryDataFailure(ex);
                    }
                });
    }

    @Override
    public void refresh(long id,int businessType) {
        // The response bean is not inspected. Any successful reply counts as a refresh, and errors
        // go to refreshFailure after the loader is hidden.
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
