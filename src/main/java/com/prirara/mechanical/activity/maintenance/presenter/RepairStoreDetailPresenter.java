/*
 * Drives the repair store detail screen: it loads the store record from RepairStoreRepository and
 * manages the store's paged comments through CommonDataRepository. Detail loading, comment
 * deletion and comment permission changes show a loading indicator, but comment paging does not.
 * Page number and size come from a pager held across queryComment calls, and refresh is passed
 * back to the view with each page. All outcomes reach the view through callbacks, each request
 * using the same scheduling transformer and view-supplied converter.
 */
package com.prirara.mechanical.activity.maintenance.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.maintenance.bean.RepairStoreDetail;
import com.prirara.mechanical.activity.maintenance.contract.RepairStoreDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessCommentItem;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.data.RepairStoreRepository;
import com.prirara.mechanical.job.common.bean.PageInfo;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class RepairStoreDetailPresenter extends BasePresenter<RepairStoreDetailContract.View>
        implements RepairStoreDetailContract.Presenter {
    /**
     * Serves only the store record; comment listing, deletion and permission go through
     * mCommonRepository, shared in form with the maintenance detail presenter.
     */
    private RepairStoreRepository mRepository = new RepairStoreRepository();
    private CommonDataRepository mCommonRepository = new CommonDataRepository();
    /**
     * Kept across queryComment calls. getPage receives the refresh flag, so the number sent
     * depends on whether the caller asked for a refresh.
     */
    private PagerManager mPager = new PagerManager();

    public RepairStoreDetailPresenter(RepairStoreDetailContract.View view) {
        super(view);
    }

    @Override
    public void queryDetail(ApiParams params) {
        // The caller's params are passed to the store repository unchanged. A RepairStoreDetail or
        // an HttpException reaches the view after the loading indicator is hidden.
        mRepository.queryDetail(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<RepairStoreDetail>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(RepairStoreDetail payload) {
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
        // pageNumber and pageSize are written into the caller's params before the comment request,
        // so the same params object then carries these paging keys.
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
                        mView.queryCommentFailure(ex);
                    }
                });
    }

    @Override
    public void deleteComment(long id, int position) {
        // The server receives only the id. position is captured and returned on success so the
        // view can match the deletion to its row.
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
                        mView.deleteCommentSuccess(position);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        // The failure callback gets only the exception; position is not passed
                        // back.
                        mView.deleteCommentFailure(ex);
                    }
                });
    }

    @Override
    public void allowComment(long id, int businessTypeId) {
        // The store id and the business type id go to the server. The String response is not read,
        // and the view just gets a success or a failure callback.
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
