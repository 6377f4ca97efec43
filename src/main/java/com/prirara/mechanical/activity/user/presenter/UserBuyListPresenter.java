/*
 * Loads one page of purchase items (BuyDataBean) for a member list screen. It adds paging fields
 * from the shared pager to the caller's params and picks the repository query from mMode. On
 * success the pager takes the returned page count and the view gets the data with the refresh
 * flag. On failure the view gets the error with the same flag.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.bean.sell.BuyDataBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

/**
 * Purchase-item variant of the base list presenter; getData is its only addition.
 */
public class UserBuyListPresenter extends UserBaseListPresenter {
    public UserBuyListPresenter(UserBaseListContract.View view, int mode, int businessType) {
        super(view, mode, businessType);
    }

    /**
     * 获取数据
     *
     * @param params        请求参数
     * @param refresh       是否刷新（加载）：true为刷新，false为加载更多
     * @param memberId      查看人id
     * @param otherMemberId 页面数据人id
     */
    @Override
    public void getData(ApiParams params, final boolean refresh, Long memberId, Long otherMemberId) {
        // pageNum comes from the pager for this refresh or load-more call and is set before any
        // query is chosen, so it is written even when mMode matches no case.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable<NetResponse<UserListPageInfoBean<BuyDataBean>>> publishFlowable = null;
        // Modes 1 and 2 query by the viewer's memberId, mode 3 by the list owner's otherMemberId,
        // and mode 4 calls memberBuyListRelease with params alone. Any other mode leaves the
        // stream null.
        switch (mMode) {
            case 1:
                //收藏
                publishFlowable = mRepository.userFavoriteBuy(memberId, params);
                break;
            case 2:
                //浏览历史
                publishFlowable = mRepository.userBrowseHistoryBuy(memberId, params);
                break;
            case 3:
                //我的发布
                publishFlowable = mRepository.userPublishBuy(otherMemberId, params);
                break;
            case 4:
                //采购列表
                publishFlowable = mRepository.memberBuyListRelease(params);
                break;
        }
        // With no stream nothing is subscribed, and neither getDataSuccess nor getDataFailure is
        // called, so the view gets no reply.
        if (null != publishFlowable) {
            addDisposable(
                    publishFlowable.compose(RxScheduler.Flo_io_main())
                            .as(mView.bindAutoDispose())
                            .subscribeWith(new NetSubscriber<UserListPageInfoBean<BuyDataBean>>() {
                                @Override
                                protected void onSuccess(UserListPageInfoBean<BuyDataBean> data) {
                                    // A null body still reaches getDataSuccess; only the pager
                                    // update is skipped.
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
