/*
 * Lists a member's sell items one page at a time and runs a major push on a chosen business item.
 * queryList sends lat, lng, pageNum and pageSize on every call, and sends mechanicalTypeId and
 * businessTypeId only for positive ids. It hands the PageInfoBean to the view and then records the
 * success with the pager. majorPush shows a loading indicator and clears it before reporting
 * success or the HttpException.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.SellCardItem;
import com.prirara.mechanical.activity.company.contract.SellCardContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class SellCardPresenter extends BasePresenter<SellCardContract.View>
        implements SellCardContract.Presenter{
    /**
     * These fields are final, so the pager and repository stay the same objects for the life of
     * this presenter.
     */
    private final PagerManager mPager = new PagerManager();
    private final UserBusinessRepository mRepository = new UserBusinessRepository();

    public SellCardPresenter(SellCardContract.View view) {
        super(view);
    }

    /**
     * The refresh flag is passed both to the pager, to choose the page, and to the view with the
     * result.
     */
    @Override
    public void queryList(boolean refresh, long userId, long mechanicId, int businessTypeId,
                          double lat, double lng) {

        ApiParams params = new ApiParams()
                .fluentPut("lat", lat)
                .fluentPut("lng", lng)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        // Ids of 0 or less are treated as "no filter"; for example, mechanicId 0 omits
        // mechanicalTypeId, while mechanicId 4 sends mechanicalTypeId=4.
        if (mechanicId > 0) {
            params.put("mechanicalTypeId", mechanicId);
        }
        // The business type filter uses the same positive-only rule.
        if (businessTypeId > 0) {
            params.put("businessTypeId", businessTypeId);
        }
        mRepository.memberSellList(userId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<SellCardItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<SellCardItem> data) {
                        // The view gets the page before mPager.onSuccess runs, so the pager has
                        // not yet recorded this page while queryListSuccess runs.
                        mView.queryListSuccess(refresh, data);
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        // On failure the pager is not told anything and no loading state has to be
                        // cleared.
                        mView.queryListFailure(e);
                    }
                });
    }

    @Override
    public void majorPush(long businessId, long businessType) {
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
                    protected void onSuccess(String s) {
                        // The server's String reply is not used.
                        mView.hideLoading();
                        mView.majorPushSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.majorPushFailure(e);
                    }
                });
    }
}
