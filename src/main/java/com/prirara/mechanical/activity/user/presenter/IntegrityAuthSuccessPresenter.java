/*
 * Drives the IntegrityAuthSuccessContract view with three independent requests to
 * CommonDataRepository: the "rights" developer setting, the member's verification fee, and a call
 * to integrityVerifyRefund. getMemberVerifyFee and integrityAuthRefund wrap their calls in the
 * loading indicator, showing it in onStart and hiding it on either outcome. getRights runs without
 * the indicator and repeats the lookup used in IntegrityAuthNormalPresenter. The requests share
 * only the repository instance, so they need no particular call order.
 */
package com.prirara.mechanical.activity.user.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;

import com.prirara.mechanical.activity.user.contract.IntegrityAuthSuccessContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.DevelopSettingBean;
import com.prirara.mechanical.bean.MemberVerifyFeeBean;
import com.prirara.mechanical.data.CommonDataRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

import java.util.List;

public class IntegrityAuthSuccessPresenter extends BasePresenter<IntegrityAuthSuccessContract.View> implements IntegrityAuthSuccessContract.Presenter {

    private CommonDataRepository mCommonDataRepository = new CommonDataRepository();

    public IntegrityAuthSuccessPresenter(IntegrityAuthSuccessContract.View view) {
        super(view);
    }

    @Override
    public void getRights() {
        addDisposable(mCommonDataRepository.developSetting()
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<List<DevelopSettingBean>>() {
                    @Override
                    protected void onSuccess(List<DevelopSettingBean> data) {
                        // Remains null if no setting has the key "rights". In that case the view
                        // gets getRightsSuccess(null), not a failure.
                        DevelopSettingBean rights = null;

                        for (DevelopSettingBean bean : data) {
                            // First match wins: with keys ["a", "rights", "rights"] the loop stops
                            // at index 1. A null key fails the comparison instead of throwing.
                            if ("rights".equals(bean.getKey())) {
                                rights = bean;
                                break;
                            }
                        }

                        mView.getRightsSuccess(rights);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Failure reaches the view without any loading change, matching the
                        // success path of this request.
                        mView.getRightsFailure(ex);
                    }
                }));
    }

    @Override
    public void getMemberVerifyFee(Long memberId) {
        // memberId is passed through as given. The returned fee bean is delivered to the view
        // without inspection.
        addDisposable(mCommonDataRepository.getMemberVerifyFee(memberId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<MemberVerifyFeeBean>() {

                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(MemberVerifyFeeBean data) {
                        mView.hideLoading();
                        mView.getMemberVerifyFeeSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getMemberVerifyFeeFailure(ex);
                    }
                }));
    }

    @Override
    public void integrityAuthRefund(Long memberId, Long memberVerifyId) {
        // The request body carries exactly two keys, memberId and memberVerifyId, taken directly
        // from the arguments.
        ApiParams params = new ApiParams()
                .fluentPut("memberId", memberId)
                .fluentPut("memberVerifyId", memberVerifyId);

        addDisposable(mCommonDataRepository.integrityVerifyRefund(params)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<Object>() {

                    @Override
                    protected void onStart() {
                        mView.showLoading();
                        super.onStart();
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        mView.hideLoading();
                        mView.integrityAuthRefundSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        // Loading is cleared before the failure is reported, so the view is not
                        // left showing the indicator after an error.
                        mView.hideLoading();
                        mView.integrityAuthRefundFailure(ex);
                    }
                }));
    }
}
