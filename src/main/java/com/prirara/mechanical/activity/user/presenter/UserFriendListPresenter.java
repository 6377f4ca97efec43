/*
 * Loads one page of friend moments for a member through FriendRepository. The request params are
 * built fresh on each call from memberId and the pager. Success updates the pager when a page
 * count is present and passes the data to the view with the refresh flag. Failure passes only the
 * error.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.UserFriendListContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.FriendMomentPageInfoBean;
import com.prirara.mechanical.data.FriendRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class UserFriendListPresenter extends BasePresenter<UserFriendListContract.View>
        implements UserFriendListContract.Presenter {
    /**
     * Shared by refresh and load-more calls, so each getData reads page state that earlier
     * successes updated.
     */
    private PagerManager mPager;
    private FriendRepository mRepository;


    public UserFriendListPresenter(UserFriendListContract.View view) {
        super(view);
        mPager = new PagerManager();
        mRepository = new FriendRepository();
    }

    @Override
    public void getData(final boolean refresh, long memberId) {
        // Unlike the business list presenters, this builds its own params and takes no
        // caller-supplied fields beyond memberId.
        ApiParams params = new ApiParams()
                .fluentPut("memberId", memberId)
                .fluentPut("pageSize", mPager.getPageSize())
                .fluentPut("pageNum", mPager.getPage(refresh));
        addDisposable(mRepository.getMainData(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<FriendMomentPageInfoBean>() {
                    @Override
                    protected void onSuccess(FriendMomentPageInfoBean data) {
                        // The pager is only advanced when a page count is present; the view is
                        // told in every case.
                        if (data != null && data.getPages() != null) {
                            // The page count is a boxed number, so it is unboxed with intValue
                            // only after the null check.
                            mPager.onSuccess(data.getPages().intValue());
                        }
                        mView.getDataSuccess(refresh, data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // The failure callback receives no refresh flag, so the view is not told
                        // whether a refresh or a load-more failed.
                        mView.getDataFailure(ex);
                    }
                }));
    }
}
