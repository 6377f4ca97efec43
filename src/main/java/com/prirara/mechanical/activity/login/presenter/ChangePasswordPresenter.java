/*
 * Runs a reset-password flow for a ChangePasswordContract view: request a verification code,
 * verify it, then submit the new password. verificationCode chains straight into changePassword on
 * success. As a result, one user action yields two requests, and the loading indicator stays up
 * between them. Every subscription is registered with addDisposable and bound through the view's
 * auto-dispose, and each reports success or HttpException back through the view.
 */
package com.prirara.mechanical.activity.login.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.util.AppUtil;

import com.prirara.mechanical.activity.login.contract.ChangePasswordContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.data.LoginRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.View> implements ChangePasswordContract.Presenter {

    private LoginRepository mRepository = new LoginRepository();

    public ChangePasswordPresenter(ChangePasswordContract.View view) {
        super(view);
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    @Override
    public void getVcode(String phone) {
        // IP and device token come from MyTools at call time; the response body is not used, only
        // the success or failure event.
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

    /**
     * 匹配验证码是否正确
     *
     * @param phone 手机号
     * @param vcode 验证码
     * @param pwd   新密码
     */
    @Override
    public void verificationCode(String phone, final String vcode, final String pwd) {

        // vcode and pwd are captured by the anonymous subscriber so they can be passed on to
        // changePassword once the code checks out.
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
                                // hideLoading is not called here. The indicator stays up while
                                // changePassword sends the reset, and that request's handlers hide
                                // it.
                                mView.onVerifyCodeSuccess();
                                // Arguments go in the order (vcode, pwd, phone), not the (phone,
                                // vcode, pwd) order this method received; swapping them would put
                                // values under the wrong request keys.
                                changePassword(vcode, pwd, phone);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                // On a rejected code the flow stops here and no reset request is
                                // sent.
                                mView.hideLoading();
                                mView.onVerifyCodeFailure(ex);
                            }
                        })
        );
    }

    /**
     * 修改密码
     *
     * @param vcode 验证码
     * @param pwd   密码
     * @param phone 手机号
     */
    @Override
    public void changePassword(String vcode, String pwd, String phone) {
        final ApiParams params = new ApiParams();
        // The code already verified is sent again as captchaCode together with the phone it was
        // issued for.
        params.put("captchaCode", vcode);
        params.put("loginIp", MyTools.getIpAddress());
        // The plain password is not sent; it passes through MyTools.getWrapPassword first.
        params.put("newPassword", MyTools.getWrapPassword(pwd));
        params.put("phone", phone);
        params.put("version", AppUtil.getVersionCode());

        // Called directly it skips verification; when chained from verificationCode, its onStart
        // shows loading again over the indicator left up by the check.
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
                                mView.onChangePwdSuccess();
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();
                                mView.onChangePwdFailure(ex);
                            }
                        })
        );
    }

}
