/*
 * Fetches one page of repair stores for a user list screen. Only modes 1 and 2 map to a request,
 * the browse-history and favourite calls, and both send targetId; authorId is never read. The
 * pager supplies pageNum and pageSize, and the call runs on the io-to-main scheduler bound to the
 * view's lifecycle. Success records the page total before the view is notified.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.maintenance.bean.RepairStoreItem;
import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.uber.autodispose.FlowableSubscribeProxy;

import io.reactivex.Flowable;

/**
 * 我的-维修店-收藏/浏览历史列表
 */
public class UserRepairStorePresenter extends UserBaseListPresenter {


    public UserRepairStorePresenter(UserBaseListContract.View view, int source, int businessType) {
        super(view, source, businessType);
    }

    @Override
    public void getData(ApiParams params, final boolean isRefresh, Long targetId, Long authorId) {
        params.fluentPut("pageNum", mPager.getPage(isRefresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable flowable;
        // Modes 3, 4 and any other value leave flowable null.
        switch (mMode) {
            case 2:
                flowable = mRepository.userBrowseHistoryRepairStore(targetId, params);
                break;
            case 1:
                flowable = mRepository.userFavoriteRepairStore(targetId, params);
                break;
            default:
                flowable = null;
                break;
        }
        // Without a request, the view gets no success or failure callback.
        if (flowable == null) return;

        NetSubscriber<UserListPageInfoBean<RepairStoreItem>> subsciber
                = new NetSubscriber<UserListPageInfoBean<RepairStoreItem>>() {

            @Override
            protected void onSuccess(UserListPageInfoBean<RepairStoreItem> data) {
                // A null body skips the pager update but is still passed to the view.
                if (data != null) {
                    mPager.onSuccess(data.getPages());
                }
                mView.getDataSuccess(isRefresh, data);
            }

            @Override
            protected void onFailure(HttpException ex) {
                mView.getDataFailure(isRefresh, ex);
            }
        };
        ((FlowableSubscribeProxy) flowable.compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()))
                .subscribe(subsciber);
    }
}
