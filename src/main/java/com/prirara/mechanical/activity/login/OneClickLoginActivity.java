/*
 * Login screen laid out through the EActivity annotation, where @Click bindings open code login or
 * start WeChat or QQ login through ThirdPartyLogin.
 */
package com.prirara.mechanical.activity.login;

import android.content.Intent;
import android.os.Bundle;

import com.prirara.mechanical.R;
import com.prirara.mechanical.base.BaseActivity;
import com.prirara.mechanical.sharesdk.ThirdPartyLogin;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;

/**
 * 一键登录
 */
@EActivity(R.layout.signin_activity_one_click_login)
public class OneClickLoginActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void refreshData(int flag) {
    }

    /**
     * Bound to btn_login but empty, so tapping it does nothing.
     */
    @Click(R.id.btn_login)
    void onLoginClick() {

    }

    /**
     * 验证码登录单击事件
     */
    @Click(R.id.tv_vcode_login)
    void onVcodeClick() {
        startActivity(new Intent(this, VCodeLoginActivity.class));
    }

    /**
     * 使用微信登录
     */
    @Click(R.id.btn_login_by_wx)
    void onLoginByWx() {
        // Only starts the WeChat flow; this screen neither finishes nor reacts to the outcome.
        ThirdPartyLogin.wechatLogin();
    }

    /**
     * 使用QQ登录
     */
    @Click(R.id.btn_login_by_qq)
    void onLoginByQQ() {
        ThirdPartyLogin.qqLogin();
    }
}
