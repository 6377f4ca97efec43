/*
 * Runs the screen of one member's second-hand cards, plus single-record major-push and refresh
 * actions. queryData pages through UserBusinessRepository.memberSecList with page keys from a
 * PagerManager. Unlike the other lists, it hands the view a whole SecCardDto rather than a
 * PageInfoBean. Each request is wrapped by RxScheduler and the view's bindAutoDispose, then
 * handled by a NetSubscriber that calls the matching view method. The pager is the only state kept
 * across calls.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.SecCardDto;
import com.prirara.mechanical.activity.company.contract.MyBusinessSecContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.UserBusinessRefreshBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class MyBusinessSecPresenter extends BasePresenter<MyBusinessSecContract.View> implements MyBusinessSecContract.Presenter {
    private UserBusinessRepository mRepository;
    /**
     * The pager is created per presenter and keeps this screen's paging position.
     */
    private PagerManager mPager;

    public MyBusinessSecPresenter(MyBusinessSecContract.View view) {
        super(view);
        mPager = new PagerManager();
        mRepository = new UserBusinessRepository();
    }

    @Override
    public void majorPush(long businessId, long businessType) {
        // The loader is shown in onStart and hidden on both success and failure, so the
        // indicator's lifetime matches the request.
        mRepository.majorPush(businessId, businessType)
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
        // The page number and size are written into the caller's ApiParams object itself.
        // getPage(refresh) leaves the choice between reload and next page to PagerManager.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        mRepository.memberSecList(memberId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SecCardDto>() {
                    @Override
                    protected void onSuccess(SecCardDto data) {
                        mView.queryDataSuccess(refresh, data);
                        // The pager is updated only after the view has taken the data. A failure
                        // skips this line, leaving the pager as getPage set it.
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
        // businessType is an int here but a long in majorPush. The refresh result bean is ignored
        // and only success or failure is reported.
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
