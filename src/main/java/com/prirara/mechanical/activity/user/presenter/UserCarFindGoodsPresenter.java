/*
 * Loads one page of CarFindGoodsBean items for a member list screen, choosing favourites, browse
 * history or publications by mMode. Modes 3 and 4 both read the publications of otherMemberId.
 * Paging fields come from the pager shared with the base presenter. Results and errors go to the
 * view together with the refresh flag.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.bean.cargoods.CarFindGoodsBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

/**
 * Car-find-goods variant of the base list presenter; only getData is added.
 */
public class UserCarFindGoodsPresenter extends UserBaseListPresenter {
    public UserCarFindGoodsPresenter(UserBaseListContract.View view, int mode, int businessType) {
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
        // The page number depends on the refresh flag as the pager computes it. Both paging fields
        // are written into the caller's params before the mode switch.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable<NetResponse<UserListPageInfoBean<CarFindGoodsBean>>> userListFlowable = null;

        // Modes 1 and 2 query by the viewer's memberId. Mode 3 falls through to the same query as
        // mode 4, keyed by otherMemberId. Other values leave the stream null.
        switch (mMode) {
            case 1:
                //收藏
                userListFlowable = mRepository.userFavoriteCarFindGoods(memberId, params);
                break;
            case 2:
                //浏览历史
                userListFlowable = mRepository.userBrowseHistoryCarFindGoods(memberId, params);
                break;
            case 3:
            case 4:
                //我的发布
                userListFlowable = mRepository.userPublishCarFindGoods(otherMemberId, params);
                break;
        }
        // A null stream means no request and no callback to the view.
        if (null != userListFlowable) {
            addDisposable(
                    userListFlowable.compose(RxScheduler.Flo_io_main())
                            .as(mView.bindAutoDispose())
                            .subscribeWith(new NetSubscriber<UserListPageInfoBean<CarFindGoodsBean>>() {
                                @Override
                                protected void onSuccess(UserListPageInfoBean<CarFindGoodsBean> data) {
                                    // The pager learns the page count only from a non-null body,
                                    // but the view is told of every success, including a null one.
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
