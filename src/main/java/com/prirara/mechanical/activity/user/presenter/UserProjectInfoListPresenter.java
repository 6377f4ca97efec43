/*
 * Fetches one page of project info items for a user list screen. getData stamps the pager's page
 * number and size into the params, picks a repository call from the base presenter's mode, and
 * subscribes on the io-to-main scheduler, tied to the view's lifecycle. Results reach the view
 * through getDataSuccess or getDataFailure with the caller's refresh flag. On success the pager
 * first records the page total.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.project.bean.ProjectInfoItem;
import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.uber.autodispose.FlowableSubscribeProxy;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

/**
 * 我的-项目资料-收藏/浏览历史/发布的资料
 */
public class UserProjectInfoListPresenter extends UserBaseListPresenter {

    public UserProjectInfoListPresenter(UserBaseListContract.View view, int source, int businessType) {
        super(view, source, businessType);
    }

    @Override
    public void getData(ApiParams params, final boolean isRefresh, Long targetId,
                        Long authorId) {
        params.fluentPut("pageNum", mPager.getPage(isRefresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable flowable;
        // Modes 1 and 2 are keyed by targetId, and modes 3 and 4 share the publish call keyed by
        // authorId. Any other mode leaves flowable null.
        switch (mMode) {
            case 2:
                flowable = mRepository.userBrowseHistoryProjectInfo(targetId, params);
                break;
            case 1:
                flowable = mRepository.userFavoriteProjectInfo(targetId, params);
                break;
            case 3:
            case 4:
                flowable = mRepository.userPublishProjectInfo(authorId, params);
                break;
            default:
                flowable = null;
                break;
        }
        // With no mapped mode the method returns silently, so no view callback fires.
        if (flowable == null) return;

        NetSubscriber<UserListPageInfoBean<ProjectInfoItem>> subsciber
                = new NetSubscriber<UserListPageInfoBean<ProjectInfoItem>>() {

            @Override
            protected void onSuccess(UserListPageInfoBean<ProjectInfoItem> data) {
                // A null body bypasses the pager but still reaches the view.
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
        // The disposable is also added to the base presenter's tracking.
        addDisposable(disposable);
    }
}
