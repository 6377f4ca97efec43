/*
 * Presenter for the verification-code login screen, which sends two requests through a
 * LoginRepository: one asks for a code for a phone number, the other logs in with the phone and
 * code. Both run through RxScheduler.Flo_io_main and are tied to the view's lifetime via
 * bindAutoDispose. Each subscription is registered with addDisposable. Every request shows loading
 * when it starts and hides it before reporting success or failure to the view.
 */
package com.prirara.mechanical.activity.login.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.util.AppUtil;

import com.prirara.mechanical.activity.login.contract.VCodeLoginContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.data.LoginRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;

public class VCodeLoginPresenter extends BasePresenter<VCodeLoginContract.View>
        implements VCodeLoginContract.Presenter {

    /**
     * One repository per presenter, shared by both requests.
     */
    private LoginRepository mRepository = new LoginRepository();

    public VCodeLoginPresenter(VCodeLoginContract.View mvpView) {
        super(mvpView);
    }

    @Override
    public void getVcode(String phone) {
        // The device IP and device token from MyTools travel with the phone number; the response
        // body is ignored, only whether the call succeeded reaches the view.
        addDisposable(mRepository.getVerificationCode(MyTools.getIpAddress(), phone, MyTools.getDeviceToken())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new NetSubscriber<Object>() {
                    @Override
                    protected void onStart() {
                        // NetSubscriber's own onStart runs first, then the loading indicator is
                        // shown.
                        super.onStart();
                        mView.showLoading();
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // hideLoading comes before the callback in both branches, so the indicator
                        // is dismissed whether the request succeeds or fails.
                        mView.hideLoading();
                        mView.getVcodeSuccess();
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.getVcodeFailure(e);
                    }
                }));
    }

    @Override
    public void login(String phone, String verificationCode, int deviceType, double lat, double lng, OceanEngineParams oep) {
        // IP, device token and app version are read at call time, not cached, so each login
        // reports the current values.
        String ipAddress = MyTools.getIpAddress();
        String deviceToken = MyTools.getDeviceToken();
        long versionCode = AppUtil.getVersionCode();

        // Map keys are the field names the login request carries; lat and lng are passed through
        // unchanged, with no range check.
        ApiParams params = new ApiParams()
                .fluentPut("phone", phone)
                .fluentPut("captchaCode", verificationCode)
                .fluentPut("deviceType", deviceType)
                .fluentPut("lat", lat)
                .fluentPut("lng", lng)
                .fluentPut("loginIp", ipAddress)
                .fluentPut("token", deviceToken)
                .fluentPut("version", versionCode);
        // checkDTO is added only when oep is non-null; otherwise the key is absent from the
        // request rather than sent as null.
        if (oep != null) {
            params.put("checkDTO", oep);
        }
        addDisposable(mRepository.login(params)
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
                        // The UserInfoBean from the response is handed to the view as is.
                        mView.onLoginSuccess(data);
                    }

                    @Override
                    protected void onFailure(HttpException e) {
                        mView.hideLoading();
                        mView.onLoginFailure(e);
                    }
                }));
    }
}
