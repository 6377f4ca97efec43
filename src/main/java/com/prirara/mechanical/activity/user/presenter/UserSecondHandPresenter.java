/*
 * Loads one page of second-hand machinery for a user list screen. The response is a SecCardDto
 * wrapper, and only its user page info is passed to the view. getData stamps pageNum and pageSize
 * from the pager into the params and maps the base presenter's mode to a repository call. The call
 * runs on the io-to-main scheduler, bound to the view, and its disposable is also tracked by the
 * base presenter.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.company.bean.SecCardDto;
import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.uber.autodispose.FlowableSubscribeProxy;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

/**
 * 二手机械列表
 */
public class UserSecondHandPresenter extends UserBaseListPresenter {

    public UserSecondHandPresenter(UserBaseListContract.View view, int source, int businessType) {
        super(view, source, businessType);
    }

    @Override
    public void getData(ApiParams params, final boolean isRefresh, Long targetId, Long authorId) {
        params.fluentPut("pageNum", mPager.getPage(isRefresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable flowable;
        // Modes 1 and 2 send targetId, modes 3 and 4 share memberSecList keyed by authorId, and
        // other modes return without a request.
        switch (mMode) {
            case 2:
                flowable = mRepository.userBrowseHistorySecondHand(targetId, params);
                break;
            case 1:
                flowable = mRepository.userFavoriteSecondHand(targetId, params);
                break;
            case 3:
            case 4:
                flowable = mRepository.memberSecList(authorId, params);
                break;
            default:
                flowable = null;
                break;
        }
        if (flowable == null) return;

        NetSubscriber<SecCardDto> subsciber
                = new NetSubscriber<SecCardDto>() {

            @Override
            protected void onSuccess(SecCardDto data) {
                // Unlike the other list presenters, the pager is updated from the refresh flag
                // here, not from a page total in the response.
                mPager.onSuccess(isRefresh);
                mView.getDataSuccess(isRefresh, data.getUserPageInfo());
            }

            @Override
            protected void onFailure(HttpException ex) {
                // A failure reaches the view with the same refresh flag, and the pager is left
                // unchanged.
                mView.getDataFailure(isRefresh, ex);
            }
        };
        Disposable disposable = (Disposable) ((FlowableSubscribeProxy) flowable.compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose()))
                .subscribeWith(subsciber);
        addDisposable(disposable);
    }
}
