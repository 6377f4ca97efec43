/*
 * Loads pages of need-rent cards for a member around a given latitude and longitude, with optional
 * model and business-type filters, and lets the user major-push one record. queryList builds a new
 * ApiParams on each call from the coordinates and the PagerManager's paging values, then sends it
 * through UserBusinessRepository.memberNeedRentList. majorPush wraps one repository call in the
 * view's loading indicator. Both streams pass through RxScheduler and the view's bindAutoDispose,
 * and a NetSubscriber reports the result to the view.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.NeedRentCardItem;
import com.prirara.mechanical.activity.company.contract.NeedRentCardContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

/**
 * 找设备
 */
public class NeedRentCardPresenter extends BasePresenter<NeedRentCardContract.View> implements NeedRentCardContract.Presenter {
    /**
     * The pager is the only state kept across queryList calls. It supplies pageNum and pageSize
     * and is notified after each successful page.
     */
    private PagerManager mPager;
    private UserBusinessRepository mRepository;

    public NeedRentCardPresenter(NeedRentCardContract.View view) {
        super(view);
        mPager = new PagerManager();
        mRepository = new UserBusinessRepository();
    }

    @Override
    public void queryList(boolean refresh,
                          long memberId,
                          long modelId,
                          int businessTypeFrom,
                          double lat,
                          double lng) {
        // A new ApiParams is built on every call, so filters from an earlier query never carry
        // over. lat and lng are always sent, even when they are 0.0.
        ApiParams params = new ApiParams()
                .fluentPut("lat", lat)
                .fluentPut("lng", lng)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        // A model id of zero or less means no filter. With modelId 0 the mechanicalTypeId key is
        // left out entirely rather than sent as 0, while modelId 12 sends mechanicalTypeId=12.
        if (modelId > 0) {
            params.put("mechanicalTypeId", modelId);
        }

        // The same rule applies to the business type: businessTypeFrom 3 adds businessTypeId=3,
        // and 0 omits the key.
        if (businessTypeFrom > 0) {
            params.put("businessTypeId", businessTypeFrom);
        }

        mRepository.memberNeedRentList(memberId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<NeedRentCardItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<NeedRentCardItem> data) {
                        mView.queryListSuccess(refresh, data);
                        // The pager is updated only after queryListSuccess. A failure goes to
                        // queryListFailure and leaves the pager as getPage set it.
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.queryListFailure(ex);
                    }
                });
    }

    @Override
    public void majorPush(long businessId, long businessType) {
        // Unlike the list query, this shows the loader in onStart and hides it in both outcomes
        // before calling majorPushSuccess or majorPushFailure.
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
}
