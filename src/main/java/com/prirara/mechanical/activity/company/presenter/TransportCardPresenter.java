/*
 * Pages through the transport entries a user has published and issues a major push for one
 * business item. queryList always sends the location and the pager's page number and size, and
 * adds classify and businessTypeId only when they are positive. It delivers the
 * UserListPageInfoBean to the view and only then updates the pager. majorPush shows a loading
 * indicator during its request and hides it before reporting success or failure.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.contract.TransportCardContract;
import com.prirara.mechanical.activity.transport.bean.TransportItem;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class TransportCardPresenter extends BasePresenter<TransportCardContract.View>
        implements TransportCardContract.Presenter {

    /**
     * Paging state lives in this presenter and changes only after a successful list load.
     */
    private PagerManager mPager = new PagerManager();
    private UserBusinessRepository mRepository = new UserBusinessRepository();

    public TransportCardPresenter(TransportCardContract.View view) {
        super(view);
    }

    /**
     * businessTypeFrom is the value sent as businessTypeId, and classify is sent under its own
     * name.
     */
    @Override
    public void queryList(boolean refresh, long userId, long classify, int businessTypeFrom,
                          double lat, double lng) {

        ApiParams params = new ApiParams()
                .fluentPut("lat", lat)
                .fluentPut("lng", lng)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        // A classify of 0 or less leaves the key out; for example, classify 2 sends classify=2.
        if (classify > 0) {
            params.put("classify", classify);
        }
        // The business type filter is likewise added only for positive values.
        if (businessTypeFrom > 0) {
            params.put("businessTypeId", businessTypeFrom);
        }
        mRepository.userPublishTransport(userId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<UserListPageInfoBean<TransportItem>>() {
                    @Override
                    protected void onSuccess(UserListPageInfoBean<TransportItem> data) {
                        // The view is updated first, and then mPager.onSuccess records the load,
                        // so a failed request never reaches the pager.
                        mView.queryListSuccess(refresh, data);
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        // List failures have no loading indicator to hide, so only the error is
                        // passed on.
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
