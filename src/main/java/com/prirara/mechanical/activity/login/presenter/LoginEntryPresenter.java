/*
 * Logs a user in from the entry screen by exchanging a number-authentication access token for a
 * UserInfoBean. loginByNumAuth builds the request from the token, location and device values and
 * posts it through LoginRepository. It then hands the user or the HttpException to the view. The
 * subscription is kept with addDisposable and bound to the view's auto-dispose.
 */
package com.prirara.mechanical.activity.login.presenter;

import cn.renravex.machanical.libcommon.network.ApiParams;
import cn.renravex.machanical.libcommon.network.RxScheduler;
import cn.renravex.machanical.libcommon.util.AppUtil;

import com.prirara.mechanical.activity.login.contract.LoginEntryContract;
import com.prirara.mechanical.base.BasePresenter;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.ThirdPartyLoginBean;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.data.LoginRepository;
import com.prirara.mechanical.network.NetSubscriber;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.MyTools;

public class LoginEntryPresenter extends BasePresenter<LoginEntryContract.View> implements LoginEntryContract.Presenter {

    private LoginRepository mRepository = new LoginRepository();

    public LoginEntryPresenter(LoginEntryContract.View view) {
        super(view);
    }

    /**
     * 第三方登录
     *
     * @param loginBean 第三方登录的信息
     */
    @Override
    public void login(ThirdPartyLoginBean loginBean) {

    }

    @Override
    public void loginByNumAuth(String accessToken, double lat, double lng, OceanEngineParams oep) {
        // deviceType is the fixed value 2. lat and lng are sent exactly as passed, with no range
        // check. IP, device token and version code are read at call time.
        ApiParams params = new ApiParams()
                .fluentPut("accessToken", accessToken)
                .fluentPut("deviceType", 2)
                .fluentPut("loginIp", MyTools.getIpAddress())
                .fluentPut("token", MyTools.getDeviceToken())
                .fluentPut("version", AppUtil.getVersionCode())
                .fluentPut("lat", lat)
                .fluentPut("lng", lng);
        // checkDTO is present only when oep is non-null.
        if (oep != null) {
            params.put("checkDTO", oep);
        }
        addDisposable(
                mRepository.loginByNumAuth(params)
                        .compose(RxScheduler.Flo_io_main())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new NetSubscriber<UserInfoBean>() {
                            // There is no onStart override here, so no loading is shown and
                            // neither callback needs to hide it.
                            @Override
                            protected void onSuccess(UserInfoBean data) {
                                mView.loginByNumAuthSuccess(data);
                            }

                            @Override
                            protected void onFailure(HttpException ex) {
                                mView.loginByNumAuthFailure(ex);
                            }
                        })
        );
    }
}
