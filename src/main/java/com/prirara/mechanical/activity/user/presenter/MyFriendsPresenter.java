/*
 * Loads a member's friend moments one page at a time and passes each page to the view. getData
 * builds the request from the member id and from page values that the pager gives for either a
 * refresh or a next-page load. The request runs on an IO thread, delivers on the main thread, and
 * is bound to the view's lifecycle. On success the pager gets the reported page count before the
 * view gets the data. A failure reaches the view with the same refresh flag, so the view can tell
 * a reload from a load-more.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.MyFriendsContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.data.FriendRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

/**
 * 描述: 我的朋友圈
 */
public class MyFriendsPresenter extends BasePresenter<MyFriendsContract.View> implements MyFriendsContract.Presenter {
    private FriendRepository mRepository;
    /**
     * Kept for the presenter's whole life, so each call continues from the paging state left by
     * earlier successful loads.
     */
    private PagerManager mPager;

    public MyFriendsPresenter(MyFriendsContract.View view) {
        super(view);
        mRepository = new FriendRepository();
        mPager = new PagerManager();
    }

    @Override
    public void getData(boolean refresh, Long id) {
        ApiParams params = new ApiParams()
                .fluentPut("memberId", id)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        addDisposable(mRepository.getMainData(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<FriendMomentPageInfoBean>() {
                    @Override
                    protected void onSuccess(FriendMomentPageInfoBean data) {
                        // The pager is updated only when the response carries a page count, but
                        // the view is always notified, even with null data.
                        if (data != null && data.getPages() != null) {
                            mPager.onSuccess(data.getPages());
                        }
                        mView.onGetDataSuccess(data, refresh);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.onGetDataFailure(ex, refresh);
                    }
                }));
    }
}
