/*
 * Loads one page of GoodsFindCarBean items for a member list screen. It chooses favourites, browse
 * history or publications by mMode, with modes 3 and 4 both reading the publications of
 * otherMemberId. Paging fields come from the shared pager. The view gets the page or the error
 * along with the refresh flag.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.NetResponse;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.UserBaseListContract;
import com.prirara.mechanical.bean.UserListPageInfoBean;
import com.prirara.mechanical.bean.cargoods.GoodsFindCarBean;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.Flowable;

/**
 * Goods-find-car variant of the base list presenter; getData is its only addition.
 */
public class UserGoodsFindCarPresenter extends UserBaseListPresenter {
    public UserGoodsFindCarPresenter(UserBaseListContract.View view, int mode, int businessType) {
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
        // Paging fields are written into the caller's params first, using the pager's page for
        // this refresh flag and its page size.
        params.fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        Flowable<NetResponse<UserListPageInfoBean<GoodsFindCarBean>>> userListPublishRxjavaObservable = null;
        // Modes 1 and 2 query by the viewer's memberId, and modes 3 and 4 by otherMemberId. Any
        // other value leaves the stream null.
        switch (mMode) {
            case 1:
                //收藏
                userListPublishRxjavaObservable = mRepository.userFavoriteGoodsFindCar(memberId, params);
                break;
            case 2:
                //浏览历史
                userListPublishRxjavaObservable = mRepository.userBrowseHistoryGoodsFindCar(memberId, params);
                break;
            case 3:
            case 4:
                //我的发布
                userListPublishRxjavaObservable = mRepository.userPublishGoodsFindCar(otherMemberId, params);
                break;
        }

        // Returns early when no mode matched, so no request is sent and the view gets neither
        // callback.
        if(null == userListPublishRxjavaObservable){
            return;
        }
        addDisposable(
                userListPublishRxjavaObservable.compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<UserListPageInfoBean<GoodsFindCarBean>>() {
                            @Override
                            protected void onSuccess(UserListPageInfoBean<GoodsFindCarBean> data) {
                                // The pager is updated only from a non-null body, while
                                // getDataSuccess runs for every successful response.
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
