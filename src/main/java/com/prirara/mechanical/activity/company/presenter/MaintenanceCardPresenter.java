/*
 * Lists the maintenance entries a member has published, page by page and filtered by location and
 * optional type ids, and sends a major push for a single entry. queryList uses a PagerManager
 * whose state advances only after a page reaches the view. majorPush is a standalone request
 * wrapped in a loading indicator. Both report results or HttpException failures to view callbacks.
 */
package com.prirara.mechanical.activity.company.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.contract.MaintenanceCardContract;
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class MaintenanceCardPresenter extends BasePresenter<MaintenanceCardContract.View> implements MaintenanceCardContract.Presenter {

    private PagerManager mPager = new PagerManager();
    private UserBusinessRepository mRepository = new UserBusinessRepository();

    public MaintenanceCardPresenter(MaintenanceCardContract.View view) {
        super(view);
    }

    @Override
    public void queryList(boolean refresh, long memberId, long mechanicalTypeId, int businessTypeId, double latitude, double longitude) {
        // Latitude and longitude are always sent. pageNum comes from the pager based on the
        // refresh flag, and pageSize also comes from the pager.
        ApiParams params = new ApiParams()
                .fluentPut("lat", latitude)
                .fluentPut("lng", longitude)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());

        // Ids that are zero or negative leave out their filter key. For instance, businessTypeId
        // -1 sends no businessTypeId key, while 3 adds businessTypeId=3.
        if (mechanicalTypeId > 0) {
            params.put("mechanicalTypeId", mechanicalTypeId);
        }

        if (businessTypeId > 0) {
            params.put("businessTypeId", businessTypeId);
        }

        mRepository.userPublishMaintenance(memberId, params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<UserListPageInfoBean<MaintenanceItem>>() {
                    @Override
                    protected void onSuccess(UserListPageInfoBean<MaintenanceItem> data) {
                        mView.queryListSuccess(refresh, data);
                        // The pager is advanced only here, so a failed load leaves it where it was
                        // and a retry fetches the same page again.
                        mPager.onSuccess(refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.queryListFailure(ex);
                    }
                });
    }

    @Override
    public void majorPush(long id, long businessType) {
        // The string result is ignored. The view is told only that the push succeeded or why it
        // failed.
        mRepository.majorPush(id, businessType)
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
