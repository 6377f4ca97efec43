/*
 * Requests a member's sec listings page by page and sends a major push for one business item.
 * queryList puts the location and the pager's page number and size into an ApiParams map, and adds
 * the mechanical and business type filters only for positive ids. Unlike the other list
 * presenters, it receives a single SecCardDto, which goes to the view whole. majorPush shows
 * loading for the length of its request and reports the outcome.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.SecCardDto;
import com.prirara.mechanical.activity.company.contract.SecCardContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class SecCardPresenter extends BasePresenter<SecCardContract.View>
        implements SecCardContract.Presenter {

    /**
     * Each presenter has its own pager, and only successful list loads change it.
     */
    private PagerManager mPager = new PagerManager();
    private UserBusinessRepository mRepository = new UserBusinessRepository();

    public SecCardPresenter(SecCardContract.View view) {
        super(view);
    }

    /**
     * refresh is captured by the anonymous subscriber, so the value given here is the one reported
     * back in onSuccess.
     */
    @Override
    public void queryList(boolean refresh, long userId, long mechanicId, int businessTypeId,
                          double lat, double lng) {

        ApiParams params = new ApiParams()
                .fluentPut("lat", lat)
                .fluentPut("lng", lng)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        // The mechanical type filter is sent only when mechanicId is above 0; for example, 0 sends
        // no mechanicalTypeId key, and 9 sends mechanicalTypeId=9.
        if (mechanicId > 0) {
            params.put("mechanicalTypeId", mechanicId);
        }
        if (businessTypeId > 0) {
            params.put("businessTypeId", businessTypeId);
        }
        mRepository.memberSecList(userId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<SecCardDto>() {

                    @Override
                    protected void onSuccess(SecCardDto data) {
                        // The whole SecCardDto goes to the view together with the refresh flag, so
                        // the view decides whether to replace or append.
                        mView.queryListSuccess(refresh, data);
                        // The pager is told about success after the view has the data; onFailure
                        // never calls it.
                        mPager.onSuccess(refresh);

                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        // A failed list load only reports the HttpException, because no loading
                        // indicator was shown for it.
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
