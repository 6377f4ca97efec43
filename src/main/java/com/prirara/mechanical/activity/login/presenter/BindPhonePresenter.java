/*
 * Sends a third-party account's phone-binding request and its verification-code request, and
 * reports each outcome to a BindPhoneContract view. Each method builds the request from its
 * arguments plus device values read at call time (IP, token, app version). It then runs the
 * repository Flowable through RxScheduler's transformer and the view's auto-dispose binding.
 * Loading is shown when the subscription starts and hidden before the result or HttpException goes
 * to the matching view callback.
 */
package com.prirara.mechanical.activity.login.presenter;

import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.util.AppUtil;
import cn.renravex.machanical.libcommon.util.TokenHelper;

import com.prirara.mechanical.activity.login.contract.BindPhoneContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.common.DeviceType;
import com.prirara.mechanical.data.LoginRepository;
import com.prirara.mechanical.job.util.NetUtil;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;

public class BindPhonePresenter extends BasePresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {
    /**
     * One repository instance serves both requests for this presenter's lifetime.
     */
    private final LoginRepository mRepository = new LoginRepository();

    public BindPhonePresenter(BindPhoneContract.View view) {
        super(view);
    }

    @Override
    public void bindingPhone(long memberThirdId, String phone, String vcode, String registrationId,
                             String cityName, OceanEngineParams oep) {
        // memberThirdId ties the phone to the third-party user id. The push id, IP, token and
        // version code are all read when the request is built, not cached in the presenter.
        ApiParams params = new ApiParams()
                .fluentPut("captchaCode", vcode)
                .fluentPut("deviceType", DeviceType.getDefault())
                .fluentPut("jgRegistrationId", registrationId)
                .fluentPut("loginIp", NetUtil.getIpAddress())
                .fluentPut("phone", phone)
                .fluentPut("token", TokenHelper.getToken())
                .fluentPut("version", AppUtil.getVersionCode())
                .fluentPut("memberThirdId", memberThirdId); //第三方用户ID
        // cityName is added only when it is non-null and non-empty, so a blank city leaves the key
        // out instead of sending an empty string.
        if (StrUtil.isNotEmpty(cityName)) {
            params.put("cityName", cityName);
        }
        // checkDTO is present only when an OceanEngineParams object is given; a null oep omits the
        // key.
        if (oep != null) {
            params.put("checkDTO", oep);
        }

        // The subscription is tied to the view only through bindAutoDispose(); unlike the other
        // presenters, nothing is passed to addDisposable.
        mRepository.bindingPhone(params)
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<UserInfoBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // Both success and failure hide loading, pairing the showLoading in
                        // onStart, so the indicator never stays up after a result.
                        mView.hideLoading();
                        mView.bindingPhoneSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.bindingPhoneFailure(ex);
                    }
                });
    }

    @Override
    public void getVCode(String phone) {
        // Requests a code for the phone, sending the local IP and token alongside it; the success
        // payload is ignored and only the event reaches the view.
        mRepository.getVerificationCode(NetUtil.getIpAddress(), phone, TokenHelper.getToken())
                .compose(RxScheduler.flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        mView.hideLoading();
                        mView.getVCodeSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException ex) {
                        mView.hideLoading();
                        mView.getVCodeFailure(ex);
                    }
                });
    }
}
