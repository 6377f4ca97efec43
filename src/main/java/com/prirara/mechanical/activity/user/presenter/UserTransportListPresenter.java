/*
 * Loads one page of transport items for a user list screen; mMode decides which repository query
 * is used. getData adds the pager's page number and size to params and selects the Flowable. It
 * runs the request on an IO thread with the result observed on the main thread, and binds it to
 * the view's auto-dispose. On success the total page count goes into the shared pager before the
 * view receives the page; on failure the view gets the exception. The refresh flag is passed back
 * in both cases.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.transport.bean.TransportItem;
import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

/**
 * 描述：我的收藏-我的浏览历史-我的发布-通用presenter
 */
public class UserTransportListPresenter extends UserBaseListPresenter {

    public UserTransportListPresenter(UserBaseListContract.View view, int mode, int businessType) {
        super(view, mode, businessType);
    }

    @Override
    public void getData(ApiParams params, final boolean refresh, Long memberId, Long otherMemberId) {
        // The page number comes from mPager according to the refresh flag. These entries are added
        // to the caller's params rather than to a copy.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable<NetResponse<UserListPageInfoBean<TransportItem>>> listFlowable = null;
        switch (mMode) {
            case 1:
                // 查看我的收藏的信息
                listFlowable = mRepository.userFavouriteTransport(memberId, params);
                break;
            case 2:
                // 查看用户浏览历史
                listFlowable = mRepository.userBrowseHistoryTransport(memberId, params);
                break;
            case 3:
            // Modes 3 and 4 share one query keyed by otherMemberId.
            case 4:
                listFlowable = mRepository.userPublishTransport(otherMemberId, params);
                break;
        }
        // Modes other than 1 to 4 produce no request and no view callback.
        if (listFlowable == null) {
            return;
        }
        // This subscription is not passed to addDisposable, so its disposal depends only on the
        // view's auto-dispose binding.
        listFlowable
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<UserListPageInfoBean<TransportItem>>() {
                    @Override
                    protected void onSuccess(UserListPageInfoBean<TransportItem> pageInfoBean) {
                        if (pageInfoBean != null) { // 更新分页信息
                            mPager.onSuccess(pageInfoBean.getPages());
                        }
                        // A null page is still delivered to the view after the pager update has
                        // been skipped.
                        mView.getDataSuccess(refresh, pageInfoBean);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getDataFailure(refresh, ex);
                    }
                });
    }
}
