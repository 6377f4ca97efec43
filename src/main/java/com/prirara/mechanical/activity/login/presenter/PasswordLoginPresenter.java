/*
 * Handles password login and a code-based password reset for a PasswordLoginContract view through
 * LoginRepository. login wraps the password and posts it with location and device values.
 * verificationCode does not chain into setNewPassword, so the view drives the reset as three
 * separate calls: getVcode, then verificationCode, then setNewPassword with the same phone and
 * code. Each request is kept with addDisposable and bound to the view's auto-dispose. Each one
 * shows loading on start and hides it before reporting success or HttpException.
 */
package com.prirara.mechanical.activity.login.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.util.AppUtil;

import com.prirara.mechanical.activity.login.contract.PasswordLoginContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.data.LoginRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;

public class PasswordLoginPresenter extends BasePresenter<PasswordLoginContract.View> implements PasswordLoginContract.Presenter {

    private LoginRepository mRepository = new LoginRepository();

    public PasswordLoginPresenter(PasswordLoginContract.View view) {
        super(view);
    }

    /**
     * 登录
     *
     * @param phone
     * @param password
     */
    @Override
    public void login(String phone, String password, double lat, double lng) {

        // The parameter is reassigned to its wrapped form, so only MyTools.getWrapPassword's
        // output reaches the repository.
        password = MyTools.getWrapPassword(password);

        // Arguments are positional: phone, wrapped password, lat, lng, app version code, the fixed
        // value 2, then the local IP. Reordering them changes what loginByPwd receives.
        addDisposable(
                mRepository.loginByPwd(phone, password, lat, lng, AppUtil.getVersionCode(), 2, MyTools.getIpAddress())
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<UserInfoBean>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                mView.showLoading();
                            }

                            @Override
                            protected void onSuccess(UserInfoBean data) {
                                mView.hideLoading();
                                mView.onPwdLoginSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();
                                mView.onPwdLoginFailure(ex);
                            }
                        })
        );
    }

    @Override
    public void getVcode(String phone) {
        // IP and device token come from MyTools at call time; the success payload is ignored.
        addDisposable(
                mRepository.getVerificationCode(MyTools.getIpAddress(), phone, MyTools.getDeviceToken())
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<Object>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                mView.showLoading();
                            }

                            @Override
                            protected void onSuccess(Object data) {
                                mView.hideLoading();
                                mView.getVcodeSuccess();
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();
                                mView.getVcodeFailure(ex);
                            }
                        })
        );
    }

    @Override
    public void verificationCode(String phone, String vcode) {
        // Only checks the code against the phone; nothing is stored, so the view must keep phone
        // and vcode to pass later to setNewPassword.
        addDisposable(
                mRepository.verificationCode(phone, vcode)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<Object>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                mView.showLoading();
                            }

                            @Override
                            protected void onSuccess(Object data) {
                                mView.hideLoading();
                                mView.onVerifyCodeSuccess();
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();
                                mView.onVerifyCodeFailure(ex);
                            }
                        })
        );
    }

    @Override
    public void setNewPassword(String phone, String pwd, String vcode) {
        // The parameter order is (phone, pwd, vcode). The body carries the code, local IP, wrapped
        // new password, phone and app version code.
        final ApiParams params = new ApiParams();
        params.put("captchaCode", vcode);
        params.put("loginIp", MyTools.getIpAddress());
        // The new password is wrapped the same way as in login before it leaves the device.
        params.put("newPassword", MyTools.getWrapPassword(pwd));
        params.put("phone", phone);
        params.put("version", AppUtil.getVersionCode());

        addDisposable(
                mRepository.resetPwd(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<Object>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                mView.showLoading();
                            }

                            @Override
                            protected void onSuccess(Object data) {
                                mView.hideLoading();
                                mView.setNewPasswordSuccess();
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();
                                mView.setNewPasswordFailure(ex);
                            }
                        })
        );
    }
}
