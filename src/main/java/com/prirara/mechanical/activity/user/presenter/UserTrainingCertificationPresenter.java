/*
 * Loads one page of a user's training items into a list view, choosing the backend query from the
 * mode set in the constructor. getData adds the shared pager's page number and size to params and
 * maps mMode to a repository Flowable. The request runs on an IO thread, is observed on the main
 * thread and is bound to the view's lifecycle. A successful page updates the pager's total page
 * count before it is handed to the view. An error goes to getDataFailure. The refresh flag is
 * echoed in both cases.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.bean.job.TrainingDataBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

public class UserTrainingCertificationPresenter extends UserBaseListPresenter {

    public UserTrainingCertificationPresenter(UserBaseListContract.View view, int mode, int businessType) {
        super(view, mode, businessType);
    }

    @Override
    public void getData(ApiParams params, final boolean refresh, Long memberId, Long otherMemberId) {
        // The pager returns a different page for a refresh than for a load-more. The keys are
        // written into the caller's params object itself.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable<NetResponse<UserListPageInfoBean<TrainingDataBean>>> listFlowable = null;
        switch (mMode) {
            case 1:
                // 查看我的收藏的信息
                listFlowable = mRepository.userFavoriteTraining(memberId, params);
                break;
            case 2:
                // 查看用户浏览历史
                listFlowable = mRepository.userBrowseHistoryTraining(memberId, params);
                break;
            case 3:
            // Modes 3 and 4 fall through to the same query by otherMemberId, so this presenter
            // treats them identically.
            case 4:
                listFlowable = mRepository.userPublishTraining(otherMemberId, params);
                break;
        }
        // An unrecognised mode leaves the Flowable null, and the method returns with no view
        // callback at all.
        if (listFlowable == null) {
            return;
        }
        addDisposable(listFlowable
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<UserListPageInfoBean<TrainingDataBean>>() {
                    @Override
                    protected void onSuccess(UserListPageInfoBean<TrainingDataBean> pageInfoBean) {
                        if (pageInfoBean != null) { // 更新分页信息
                            mPager.onSuccess(pageInfoBean.getPages());
                        }
                        // The view gets the page even when it is null; only the pager update is
                        // skipped in that case.
                        mView.getDataSuccess(refresh, pageInfoBean);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getDataFailure(refresh, ex);
                    }
                }));
    }
}
