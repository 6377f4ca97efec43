/*
 * Loads one page of rental listings for a user list screen, chosen by the base presenter's mode.
 * getData writes the pager's page number and size into the params and then maps mMode to a
 * repository call. It subscribes on the io-to-main scheduler, bound to the view's lifecycle.
 * Success records the page total in the pager before notifying the view, and failure passes the
 * error on with the refresh flag.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.bean.rent.RentDataBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.uber.autodispose.FlowableSubscribeProxy;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class UserRentListPresenter extends UserBaseListPresenter {

    public UserRentListPresenter(UserBaseListContract.View view, int source, int businessType) {
        super(view, source, businessType);
    }

    @Override
    public void getData(ApiParams params, final boolean isRefresh, Long targetId, Long authorId) {
        params.fluentPut("pageNum", mPager.getPage(isRefresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable flowable;
        // Modes 1 and 2 send targetId, and mode 3 sends authorId to the publish call. Mode 4 calls
        // memberRentListRelease with the params only, ignoring both ids.
        switch (mMode) {
            case 2:
                flowable = mRepository.userBrowseHistoryRents(targetId, params);
                break;
            case 1:
                flowable = mRepository.userFavoriteRents(targetId, params);
                break;
            case 3:
                flowable = mRepository.userPublishRents(authorId, params);
                break;
            case 4:
                flowable = mRepository.memberRentListRelease(params);
                break;
            default:
                flowable = null;
                break;
        }
        // Unmapped modes stop here without a request or any callback.
        if (flowable == null) return;

        NetSubscriber<UserListPageInfoBean<RentDataBean>> subsciber
                = new NetSubscriber<UserListPageInfoBean<RentDataBean>>() {

            @Override
            protected void onSuccess(UserListPageInfoBean<RentDataBean> data) {
                // The pager is updated only for a non-null body, while the view receives the body
                // even if it is null.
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
        // The disposable is also registered with the base presenter.
        addDisposable(disposable);
    }
}
