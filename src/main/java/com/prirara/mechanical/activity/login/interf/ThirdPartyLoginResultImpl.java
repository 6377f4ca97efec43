/*
 * Shows the login-success toast from the app's string resources when a third-party login succeeds;
 * a failure produces no feedback here.
 */
package com.prirara.mechanical.activity.login.interf;

import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.ThirdPartyLoginFragment;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.exception.HttpException;

public class ThirdPartyLoginResultImpl implements ThirdPartyLoginFragment.OnThirdPartyLoginResultListener {

    @Override
    public void onLoginSuccess(UserInfoBean data) {
        // The toast text comes from a resource id, and the UserInfoBean passed in is not read.
        ToastKit.make(R.string.login_success).show();
    }

    @Override
    public void onLoginFailure(HttpException ex) {
    }
}
