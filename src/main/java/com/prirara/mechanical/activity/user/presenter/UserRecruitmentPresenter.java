/*
 * Fetches one page of recruitment posts for a user list screen. Only modes 3 and 4 produce a
 * request, and both call userPublishRecruitment with accountId; targetId is never read. As in the
 * other list presenters, the pager supplies pageNum and pageSize, the call runs on the io-to-main
 * scheduler bound to the view, and success updates the pager's page total before the view is
 * called.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.bean.job.RecruitmentDataBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.uber.autodispose.FlowableSubscribeProxy;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class UserRecruitmentPresenter extends UserBaseListPresenter {


    /**
     * The second argument is named mode here but goes to the same super slot that the other list
     * presenters name source.
     */
    public UserRecruitmentPresenter(UserBaseListContract.View view, int mode, int businessType) {
        super(view, mode, businessType);
    }

    @Override
    public void getData(ApiParams params, final boolean isRefresh, Long targetId, Long accountId) {
        params.fluentPut("pageNum", mPager.getPage(isRefresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable flowable;
        // Modes 1 and 2 fall to the default branch here, so they send no request.
        switch (mMode) {
            case 3:
            case 4:
                flowable = mRepository.userPublishRecruitment(accountId, params);
                break;
            default:
                flowable = null;
                break;
        }
        if (flowable == null) return;

        NetSubscriber<UserListPageInfoBean<RecruitmentDataBean>> subsciber
                = new NetSubscriber<UserListPageInfoBean<RecruitmentDataBean>>() {

            @Override
            protected void onSuccess(UserListPageInfoBean<RecruitmentDataBean> data) {
                // A null body skips the pager update and is still handed to getDataSuccess.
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
        // The disposable is tracked by the base presenter too.
        addDisposable(disposable);
    }
}
