/*
 * Loads one page of a user's sell listings into a list view, picking the backend query from the
 * mode given to the constructor. getData writes the shared pager's page number and size into the
 * caller's params and selects a repository Flowable by mMode. It runs the query on an IO thread,
 * delivers the result on the main thread, and ties it to the view's lifecycle. On success the
 * pager first records the total page count and then the view receives the page; on failure the
 * view receives the error. Both callbacks carry the refresh flag.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.bean.sell.SellDataBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

/**
 * 描述：用户出售列表
 */
public class UserSellListPresenter extends UserBaseListPresenter {

    public UserSellListPresenter(UserBaseListContract.View view, int mode, int businessType) {
        super(view, mode, businessType);
    }

    @Override
    public void getData(ApiParams params, final boolean refresh, Long memberId, Long otherMemberId) {
        // The page number depends on the refresh flag, so a refresh and a load-more request
        // different pages. params is changed in place, so the caller's object keeps these two keys
        // afterwards.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable<NetResponse<UserListPageInfoBean<SellDataBean>>> listFlowable = null;
        switch (mMode) {
            case 1:
                // 查看我的收藏的信息
                listFlowable = mRepository.userFavoriteSell(memberId, params);
                break;

            case 2:
                // 查看用户浏览历史
                listFlowable = mRepository.userBrowseHistorySell(memberId, params);
                break;
            // Mode 3 queries by otherMemberId instead of memberId.
            case 3:
                listFlowable = mRepository.userPublishSell(otherMemberId, params);
                break;
            // Mode 4 sends only params, so neither member id reaches the request.
            case 4:
                listFlowable = mRepository.memberSellListRelease(params);
                break;
        }
        // Any mode outside 1 to 4 leaves the Flowable null, so the method returns without calling
        // either view callback.
        if (listFlowable == null) {
            return;
        }
        addDisposable(listFlowable
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<UserListPageInfoBean<SellDataBean>>() {
                    @Override
                    protected void onSuccess(UserListPageInfoBean<SellDataBean> pageInfoBean) {
                        if (pageInfoBean != null) { // 更新分页信息
                            mPager.onSuccess(pageInfoBean.getPages());
                        }
                        // A null page skips the pager update but is still passed on, so
                        // getDataSuccess must accept null.
                        mView.getDataSuccess(refresh, pageInfoBean);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.getDataFailure(refresh, ex);
                    }
                }));
    }
}
