/*
 * Backs a user profile screen: the member's details and a paged list of that member's moments,
 * both from CommonDataRepository. getMember shows a loading indicator when it starts and hides it
 * on either result; getMemberMoment loads silently and pages through a PagerManager held by this
 * presenter. Each subscription goes through RxScheduler.Flo_io_main(), the view's auto-dispose
 * binding and addDisposable.
 */
package com.prirara.mechanical.activity.friend.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.friend.contract.UserDetailContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.MemberBean;
import com.prirara.mechanical.bean.UserMomentPageInfoBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class UserDetailPresenter
        extends BasePresenter<UserDetailContract.View>
        implements UserDetailContract.Presenter {

    /**
     * This presenter uses CommonDataRepository, not FriendRepository, for both requests.
     */
    private CommonDataRepository mCommonDataRepository = new CommonDataRepository();
    private PagerManager mPager = new PagerManager();

    public UserDetailPresenter(UserDetailContract.View view) {
        super(view);
    }

    @Override
    public void getMember(Long memberId) {
        addDisposable(mCommonDataRepository.getMember(memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MemberBean>() {
                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(MemberBean memberBean) {
                        mView.hideLoading();
                        mView.getMemberSuccess(memberBean);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.getMemberFailure(e);
                    }
                }));
    }

    @Override
    public void getMemberMoment(boolean refresh, Long memberId) {
        // A null memberId returns before anything is sent, and the view gets neither a success nor
        // a failure callback, so any loading state it set itself is left as it was.
        if (memberId == null) {
            return;
        }
        ApiParams param = new ApiParams()
                .fluentPut("memberId", memberId)
                .fluentPut("pageNum", mPager.getPage(refresh))
                .fluentPut("pageSize", mPager.getPageSize());
        addDisposable(mCommonDataRepository.getMemberMoment(param)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<UserMomentPageInfoBean>() {
                    // This override only calls super, so no loading indicator is shown for moment
                    // pages, unlike getMember.
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(UserMomentPageInfoBean bean) {
                        // Updating the pager on success only keeps a failed load-more on the same
                        // page for the next getMemberMoment(false, id).
                        mPager.onSuccess(bean.getPages());
                        mView.getMemberMomentSuccess(refresh, bean);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.getMemberMomentFailure(refresh, e);
                    }
                }));
    }
}
