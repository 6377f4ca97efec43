/*
 * Loads one page of maintenance items for a user list screen, choosing the request from the mode
 * held by the base presenter. getData writes the pager's page number and page size into the
 * caller's params, then picks a repository call from mMode. It subscribes on the io-to-main
 * scheduler, bound to the view's lifecycle. On success the pager gets the returned page count
 * before the view gets the data, so later getPage calls can use it; a failure goes straight to the
 * view with the same refresh flag.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem;
import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.uber.autodispose.FlowableSubscribeProxy;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class UserMaintenanceListPresenter extends UserBaseListPresenter {

    public UserMaintenanceListPresenter(UserBaseListContract.View view,
                                        int source,
                                        int businessType) {
        super(view, source, businessType);
    }

    /**
     * The params object is changed in place, so the caller's ApiParams keeps the pageNum and
     * pageSize keys after the call. Modes 1 and 2 send targetId, while modes 3 and 4 both use the
     * publish call keyed by authorId.
     */
    @Override
    public void getData(ApiParams params,
                        final boolean isRefresh,
                        Long targetId,
                        Long authorId) {
        params.fluentPut("pageNum", mPager.getPage(isRefresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable flowable;
        switch (mMode) {
            case 2:
                flowable = mRepository.userBrowseHistoryMaintenance(targetId, params);
                break;
            case 1:
                flowable = mRepository.userFavoriteMaintenance(targetId, params);
                break;
            case 3:
            case 4:
                flowable = mRepository.userPublishMaintenance(authorId, params);
                break;
            default:
                flowable = null;
                break;
        }
        // Any other mode ends here with no request and no callback, so the view is never told
        // success or failure for it.
        if (flowable == null) return;

        NetSubscriber<UserListPageInfoBean<MaintenanceItem>> subsciber
                = new NetSubscriber<UserListPageInfoBean<MaintenanceItem>>() {

            @Override
            protected void onSuccess(UserListPageInfoBean<MaintenanceItem> data) {
                // A null body skips the pager update but is still handed to the view, so
                // getDataSuccess has to accept null data.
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
        Disposable disposable = (Disposable) ((FlowableSubscribeProxy) flowable.compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()))
                .subscribeWith(subsciber);
        // The disposable is also registered with the base presenter, on top of the auto-dispose
        // binding to the view.
        addDisposable(disposable);
    }
}
