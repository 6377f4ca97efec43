/*
 * Drives a maintenance detail screen that also carries a paged comment list. queryDetail loads the
 * record behind a loading indicator. queryComment fetches one page of comments, with the page
 * number and size taken from the pager. deleteComment and allowComment change comment state on the
 * server and report back to the view. Every request goes through the same scheduling transformer
 * and view-supplied converter, and results reach the view only through callbacks, never as return
 * values. The pager is the only state the methods share apart from the two repositories.
 */
package com.prirara.mechanical.activity.maintenance.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.maintenance.bean.MaintenanceDetail;
import com.prirara.mechanical.activity.maintenance.contract.MaintenanceDetailProvideContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessCommentItem;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.MaintenanceRepository;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class MaintenanceDetailProvidePresenter extends BasePresenter<MaintenanceDetailProvideContract.View>
        implements MaintenanceDetailProvideContract.Presenter {
    /**
     * Used only for the record itself; every comment operation goes through mCommonRepository
     * instead.
     */
    private MaintenanceRepository mRepository = new MaintenanceRepository();
    private CommonDataRepository mCommonRepository = new CommonDataRepository();
    /**
     * Supplies queryComment with its page size and a page number whose value depends on the
     * refresh flag passed to getPage.
     */
    private PagerManager mPager = new PagerManager();

    public MaintenanceDetailProvidePresenter(MaintenanceDetailProvideContract.View view) {
        super(view);
    }

    @Override
    public void queryDetail(ApiParams params) {
        // The loading indicator is shown on start and hidden on both outcomes, matching the other
        // detail presenters.
        mRepository.queryDetail(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<MaintenanceDetail>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(MaintenanceDetail payload) {
                        mView.hideLoading();
                        mView.queryDetailSuccess(payload);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.queryDetailFailure(ex);
                    }
                });
    }

    @Override
    public void queryComment(ApiParams params, boolean refresh) {
        // The paging values are added to the caller's own params object before the request, under
        // the keys pageNumber and pageSize. The maintenance list presenter uses pageNum for its
        // endpoint instead.
        params
                .fluentPut("pageNumber", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        mCommonRepository.businessCommentList(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfo<BusinessCommentItem>>() {
                    @Override
                    protected void onSuccess(PageInfo<BusinessCommentItem> payload) {
                        mView.queryCommentSuccess(refresh, payload);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Only the exception is reported here; refresh is not passed back on
                        // failure.
                        mView.queryCommentFailure(ex);
                    }
                });
    }

    @Override
    public void deleteComment(long id, int position) {
        // Only the comment id is sent to the server. position stays in the closure and is handed
        // back on success, so the view knows which row the deletion refers to.
        mCommonRepository.deleteBusinessComment(id)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String payload) {
                        mView.hideLoading();
                        // The String payload is ignored; success alone triggers the view update
                        // for that position.
                        mView.deleteCommentSuccess(position);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.deleteCommentFailure(ex);
                    }
                });
    }

    @Override
    public void allowComment(long id, int businessTypeId) {
        // Sends the comment id together with the business type id. Only success or failure reaches
        // the view, and the String payload is dropped.
        mCommonRepository.allowComment(id, businessTypeId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String payload) {
                        mView.hideLoading();
                        mView.allowCommentSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.allowCommentFailure(ex);
                    }
                });
    }
}
