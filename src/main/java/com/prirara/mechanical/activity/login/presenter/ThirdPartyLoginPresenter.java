/*
 * Signs a user in with a third-party account and binds a phone to such an account, reporting to a
 * ThirdPartyLoginContract view. login and bindingPhone both copy oauthId, unionId, thirdType and
 * nickname from a ThirdPartyLoginBean, so loginBean must be non-null. bindingPhone adds the phone
 * and the code requested through getVcode. Every request goes through LoginRepository, is kept
 * with addDisposable and bound to the view's auto-dispose. Each shows loading at start and hides
 * it before the view callback.
 */
package com.prirara.mechanical.activity.login.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.util.AppUtil;

import com.alibaba.fastjson.JSONObject;
import com.prirara.mechanical.activity.login.contract.ThirdPartyLoginContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.ThirdPartyLoginBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.data.LoginRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;

public class ThirdPartyLoginPresenter extends BasePresenter<ThirdPartyLoginContract.View> implements ThirdPartyLoginContract.Presenter {

    private LoginRepository mRepository = new LoginRepository();

    public ThirdPartyLoginPresenter(ThirdPartyLoginContract.View view) {
        super(view);
    }

    @Override
    public void login(ThirdPartyLoginBean loginBean, double lat, double lng) {
        // Built as a fastjson JSONObject rather than ApiParams. The nickname goes under the key
        // username, avatar is included, and deviceType is the fixed value 2.
        JSONObject object = new JSONObject()
                .fluentPut("oauthId", loginBean.getOauthId())
                .fluentPut("unionId", loginBean.getUnionId())
                .fluentPut("thirdType", loginBean.getThirdType())
                .fluentPut("username", loginBean.getNickname())
                .fluentPut("avatar", loginBean.getAvatar())
                .fluentPut("deviceType", 2)
                .fluentPut("loginIp", MyTools.getIpAddress())
                .fluentPut("token", MyTools.getDeviceToken())
                .fluentPut("version", AppUtil.getVersionCode());

        addDisposable(
                mRepository.loginByThirdParty(object)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<UserInfoBean>() {
                            @Override
                            protected void onStart() {
                                // showLoading runs before super.onStart() in this class, the
                                // reverse order of the other presenters.
                                mView.showLoading();
                                super.onStart();
                            }

                            @Override
                            protected void onSuccess(UserInfoBean data) {
                                mView.hideLoading();
                                // The view receives the user returned by the third-party login.
                                mView.onLoginSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();
                                mView.onLoginFailure(ex);
                            }
                        }));
    }

    @Override
    public void getVcode(String phone) {
        // IP and device token come from MyTools at call time; only the success or failure event
        // reaches the view.
        addDisposable(
                mRepository.getVerificationCode(MyTools.getIpAddress(), phone, MyTools.getDeviceToken())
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
    public void bindingPhone(String vcode, String phone, ThirdPartyLoginBean loginBean, double lat, double lng, OceanEngineParams oep) {
        // Repeats the account identity fields sent by login, without avatar, and adds phone and
        // captchaCode. The code should be the one requested for this phone via getVcode.
        ApiParams params = new ApiParams()
                .fluentPut("captchaCode", vcode)
                .fluentPut("deviceType", 2)
                .fluentPut("loginIp", MyTools.getIpAddress())
                .fluentPut("oauthId", loginBean.getOauthId())
                .fluentPut("unionId", loginBean.getUnionId())
                .fluentPut("phone", phone)
                .fluentPut("thirdType", loginBean.getThirdType())
                .fluentPut("token", MyTools.getDeviceToken())
                .fluentPut("username", loginBean.getNickname())
                .fluentPut("version", AppUtil.getVersionCode());
        // checkDTO is added only when oep is non-null.
        if (oep != null) {
            params.fluentPut("checkDTO", oep);
        }
        addDisposable(
                mRepository.bindingPhone(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<UserInfoBean>() {
                            @Override
                            protected void onStart() {
                                mView.showLoading();
                                super.onStart();
                            }

                            @Override
                            protected void onSuccess(UserInfoBean data) {
                                mView.hideLoading();
                                // The view receives the user returned by the bind request.
                                mView.onBindingPhoneSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.hideLoading();
                                mView.onBindingPhoneFailure(ex);
                            }
                        }));
    }
}
