/*
 * Loads one page of rent requests for a user list screen, chosen by the base presenter's mode.
 * getData stamps the pager's page number and size into the given params and maps mMode to a
 * repository call. It then subscribes on the io-to-main scheduler, tied to the view's lifecycle.
 * Success updates the pager's page count before calling the view, and failure reports the error
 * with the same refresh flag.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.bean.rent.NeedRentDataBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.uber.autodispose.FlowableSubscribeProxy;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class UserNeedRentListPresenter extends UserBaseListPresenter {

    public UserNeedRentListPresenter(UserBaseListContract.View view, int source, int businessType) {
        super(view, source, businessType);
    }

    @Override
    public void getData(ApiParams params, final boolean isRefresh, Long targetId, Long accountId) {
        params.fluentPut("pageNum", mPager.getPage(isRefresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable flowable;
        // Modes 3 and 4 use different calls here. Mode 3 sends accountId to the publish call,
        // while mode 4 sends the params alone, so accountId is ignored in that mode. Modes 1 and 2
        // use targetId.
        switch (mMode) {
            case 2:
                flowable = mRepository.userBrowseHistoryNeedRents(targetId, params);
                break;
            case 1:
                flowable = mRepository.userFavoriteNeedRents(targetId, params);
                break;
            case 3:
                flowable = mRepository.userPublishNeedRents(accountId, params);
                break;
            case 4:
                flowable = mRepository.memberNeedRentListRelease(params);
                break;
            default:
                flowable = null;
                break;
        }
        // An unmapped mode returns without a request or any view callback.
        if (flowable == null) return;

        NetSubscriber<UserListPageInfoBean<NeedRentDataBean>> subscriber
                = new NetSubscriber<UserListPageInfoBean<NeedRentDataBean>>() {

            @Override
            protected void onSuccess(UserListPageInfoBean<NeedRentDataBean> data) {
                // The pager only sees the page total when the body is non-null, but the view is
                // called either way, possibly with null.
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
        Disposable disposable = (Disposable) ((FlowableSubscribeProxy) flowable
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()))
                .subscribeWith(subscriber);
        // The subscription is tracked by the base presenter as well as disposed through the view
        // binding.
        addDisposable(disposable);
    }
}
