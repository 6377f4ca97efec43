/*
 * Backs a company list screen with four requests: paged list loading, asking for a top placement
 * for a city and machine type, liking a business, and loading quick tags for a business type and
 * navigation id. The list request uses a PagerManager that keeps state across calls. The other
 * three requests are independent and each wraps its work in a loading indicator. Every result or
 * HttpException failure goes to a view callback, after scheduling through RxScheduler and
 * lifecycle binding through bindAutoDispose.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.CompanyListData;
import com.prirara.mechanical.activity.company.contract.CompanyListContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.BusinessQuickTag;
import com.prirara.mechanical.data.DataRelatedRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

import java.util.List;

public class CompanyListPresenter extends BasePresenter<CompanyListContract.View> implements CompanyListContract.Presenter {

    private DataRelatedRepository mRepository = new DataRelatedRepository();

    /**
     * Holds paging state between queryList calls. It is read when a request is built and advanced
     * only from the success callback.
     */
    private PagerManager mPager = new PagerManager();

    public CompanyListPresenter(CompanyListContract.View view) {
        super(view);
    }

    @Override
    public void queryList(boolean refresh, ApiParams params) {
        // The paging keys are written into the caller's params object itself, so this call changes
        // the object the caller passed in.
        params.fluentPut("pageSize", mPager.getPageSize())
                .fluentPut("pageNum", mPager.getPage(refresh));

        mRepository.queryCompanyList(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<CompanyListData>() {
                    @Override
                    protected void onSuccess(CompanyListData data) {
                        // The view receives the page before the pager is advanced. On failure the
                        // pager is not touched, so the next call with the same refresh flag asks
                        // for the same page. No loading indicator is shown for list pages.
                        mView.queryListSuccess(refresh, data);
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.queryListFailure(ex);
                    }
                });
    }

    @Override
    public void requestTop(String cityName, long mechanicalTypeId) {
        mRepository.companyRequestTop(cityName, mechanicalTypeId)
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
                        // The returned string is ignored, and the view learns only whether the
                        // request succeeded or failed.
                        mView.requestTopSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.requestTopFailure(ex);
                    }
                });
    }

    @Override
    public void businessLike(long businessType, long businessId) {
        mRepository.businessLike(businessType, businessId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Integer>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Integer data) {
                        mView.hideLoading();
                        // A null result is reported as 0, so the view always gets a number. For
                        // example, a null response yields businessLikeSuccess(0).
                        mView.businessLikeSuccess(data == null ? 0 : data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.businessLikeFailure(ex);
                    }
                });
    }

    @Override
    public void quickTag(int businessTypeId, long navigationId) {
        // The tag list is passed to the view as received, with no filtering and no check for an
        // empty list.
        mRepository.businessQuickTag(businessTypeId, navigationId)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<List<BusinessQuickTag>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(List<BusinessQuickTag> data) {
                        mView.hideLoading();
                        mView.quickTagSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.quickTagFailure(ex);
                    }
                });
    }
}
