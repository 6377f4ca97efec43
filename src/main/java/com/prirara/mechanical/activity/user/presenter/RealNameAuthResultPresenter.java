/*
 * Fetches a member's verification record and reports it to the view. The request runs on an IO
 * thread, delivers on the main thread, and is bound to the view's lifecycle. A showLoading flag
 * lets the caller choose between a visible load and a silent one. The same flag gates showing the
 * indicator at start and hiding it on success or failure, so each shown indicator is always hidden
 * on either outcome and none is hidden if never shown.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.RealNameAuthResultContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.MemberVerifyBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class RealNameAuthResultPresenter extends BasePresenter<RealNameAuthResultContract.View> implements RealNameAuthResultContract.Presenter {

    private CommonDataRepository mCommonDataRepository;

    public RealNameAuthResultPresenter(RealNameAuthResultContract.View view) {
        super(view);
        mCommonDataRepository = new CommonDataRepository();
    }

    @Override
    public void getMemberVerify(boolean showLoading, Long memberId) {
        this.addDisposable(mCommonDataRepository.getMemberVerify(memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MemberVerifyBean>() {
                    @Override
                    protected void onStart() {
                        // With showLoading false the fetch runs without an indicator, which suits
                        // a background refresh.
                        if (showLoading){
                            mView.showLoading();
                        }
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(MemberVerifyBean memberVerifyBean) {
                        if (showLoading) {
                            mView.hideLoading();
                        }
                        // The bean is passed on as received, with no null check.
                        mView.getMemberVerifySuccess(memberVerifyBean);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        if (showLoading) {
                            mView.hideLoading();
                        }
                        mView.getMemberVerifyFailure(ex);
                    }
                }));
    }
}
