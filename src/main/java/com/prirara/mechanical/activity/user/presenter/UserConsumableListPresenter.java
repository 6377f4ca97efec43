/*
 * Loads one page of ConsumableDataBean items for a member list screen. It fills paging fields from
 * the shared pager and selects the favourites, browse-history or publications query by mMode. It
 * then reports the page or the error to the view with the refresh flag.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.bean.consumable.ConsumableDataBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

/**
 * Consumable-item variant of the base list presenter; only getData is added.
 */
public class UserConsumableListPresenter extends UserBaseListPresenter {
    public UserConsumableListPresenter(UserBaseListContract.View view, int mode, int businessType) {
        super(view, mode, businessType);
    }

    /**
     * The refresh flag is passed to the pager for the page number and returned to the view
     * unchanged in both outcomes.
     */
    @Override
    public void getData(ApiParams params, final boolean refresh, Long memberId, Long otherMemberId) {
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable<NetResponse<UserListPageInfoBean<ConsumableDataBean>>> publishFlowable = null;

        // Modes 1 and 2 use the viewer's memberId. Modes 3 and 4 share the publications query for
        // otherMemberId. Any other mode leaves the stream null.
        switch (mMode) {
            case 1:
                //收藏
                publishFlowable = mRepository.userFavoriteConsumable(memberId, params);
                break;
            case 2:
                //浏览历史
                publishFlowable = mRepository.userBrowseHistoryConsumable(memberId, params);
                break;
            case 3:
            case 4:
                //我的发布
                publishFlowable = mRepository.userPublishConsumable(otherMemberId, params);
                break;
        }

        // Skipped when no mode matched, in which case the view receives neither a success nor a
        // failure call.
        if (null != publishFlowable) {
            addDisposable(
                    publishFlowable.compose(RxScheduler.Flo_io_main())
                            .as(mView.bindAutoDispose())
                            .subscribeWith(new NetSubscriber<UserListPageInfoBean<ConsumableDataBean>>() {
                                @Override
                                protected void onSuccess(UserListPageInfoBean<ConsumableDataBean> data) {
                                    // Only a non-null body updates the pager; getDataSuccess is
                                    // still called with whatever arrived.
                                    if (data != null) {
                                        mPager.onSuccess(data.getPages());
                                    }
                                    mView.getDataSuccess(refresh, data);
                                }

                                @Override
                                protected void onFailure(HttpException ex) {
                                    mView.getDataFailure(refresh, ex);
                                }
                            }));
        }
    }
}
