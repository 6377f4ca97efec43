/*
 * Fetches pages of a member's rent listings and performs a major push for a single business item.
 * queryList always sends lat, lng, pageNum and pageSize, and adds the mechanical type and business
 * type filters only when their ids are positive. It passes the PageInfoBean to the view before
 * updating the pager. majorPush wraps its request in showLoading and hideLoading and forwards
 * either success or the HttpException.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.RentCardItem;
import com.prirara.mechanical.activity.company.contract.RentCardContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.PageInfoBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class RentCardPresenter extends BasePresenter<RentCardContract.View>
        implements RentCardContract.Presenter {
    /**
     * This paging state is kept by this presenter and shared across successive queryList calls.
     */
    private PagerManager mPager = new PagerManager();
    private UserBusinessRepository mRepository = new UserBusinessRepository();

    public RentCardPresenter(RentCardContract.View view) {
        super(view);
    }

    @Override
    public void queryList(boolean refresh, long userId, long mechanicId, int businessTypeId,
                          double lat, double lng) {

        // The refresh flag decides what mPager.getPage returns, so a refresh and a load-more
        // differ only in pageNum.
        ApiParams params = new ApiParams()
                .fluentPut("lat", lat)
                .fluentPut("lng", lng)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        // mechanicId is sent under the key mechanicalTypeId; a value of 0 leaves out the filter,
        // while 5 adds mechanicalTypeId=5.
        if (mechanicId > 0) {
            params.put("mechanicalTypeId", mechanicId);
        }
        // The business type follows the same rule, so only positive ids are sent.
        if (businessTypeId > 0) {
            params.put("businessTypeId", businessTypeId);
        }
        // userId goes to the repository as its own argument, separate from the params map.
        mRepository.memberRentList(userId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<PageInfoBean<RentCardItem>>() {
                    @Override
                    protected void onSuccess(PageInfoBean<RentCardItem> data) {
                        mView.queryListSuccess(refresh, data);
                        // This runs after the view callback and only on success, so a failed page
                        // leaves the pager as it was for the next call.
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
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
                    // onStart calls the base implementation first and then shows the loading
                    // indicator, which both onSuccess and onFailure hide.
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(String s) {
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
