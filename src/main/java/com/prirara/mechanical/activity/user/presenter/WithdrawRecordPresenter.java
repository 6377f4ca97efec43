/*
 * Loads withdrawal records one page at a time. withdrawRecord builds params from the member id, a
 * type value and the pager's page number and size, then calls the repository. The request runs on
 * an IO thread, is observed on the main thread and is tied to the view's lifecycle. On success the
 * page count goes into mPager, which keeps paging state between calls; the result and the refresh
 * flag then go to the view. On failure the view gets the error with the same flag.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.WithdrawRecordContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.WithdrawPageInfoBean;
import com.prirara.mechanical.data.UserBusinessRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.PagerManager;

public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordContract.View> implements WithdrawRecordContract.Presenter {

    private UserBusinessRepository mRepository = new UserBusinessRepository();
    /**
     * Created with the presenter, so the page position it tracks persists across successive
     * withdrawRecord calls and is reset only through getPage(true).
     */
    private PagerManager mPager = new PagerManager();

    public WithdrawRecordPresenter(WithdrawRecordContract.View view) {
        super(view);
    }

    @Override
    public void withdrawRecord(final boolean refresh, Long memberId, int type) {
        ApiParams params = new ApiParams()
                .fluentPut("memberId", memberId)
                .fluentPut("type", type)
                .fluentPut("pageNum",mPager.getPage(refresh))
                .fluentPut("pageSize",mPager.getPageSize());

        addDisposable(
                mRepository.withdrawRecord(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<WithdrawPageInfoBean>() {
                            @Override
                            protected void onSuccess(WithdrawPageInfoBean pageInfoBean) {
                                // A null page leaves the pager's page count unchanged, but the
                                // view still receives the null.
                                if (pageInfoBean != null) {
                                    mPager.onSuccess(pageInfoBean.getPages());
                                }
                                mView.withdrawRecordSuccess(refresh, pageInfoBean);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.withdrawRecordFailure(refresh, ex);
                            }
                        })
        );
    }
}
