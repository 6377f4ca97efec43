/*
 * Two-step password change for the phone number passed as ARGS_PHONE. The first fragment collects
 * the new password. Submitting it stores the password and requests a verification code. The first
 * successful code request pushes a code-input fragment. Completing the code sends the phone, code
 * and stored password to the presenter, and success closes the screen. The password is saved
 * across recreation, and restored fragments get their listeners attached again.
 */
package com.prirara.mechanical.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.contract.ChangePasswordContract;
import com.prirara.mechanical.activity.login.presenter.ChangePasswordPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.network.exception.HttpException;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EActivity(R.layout.signin_activity_change_pwd)
public class ChangePasswordActivity extends BaseMvpActivity<ChangePasswordPresenter>
        implements ChangePasswordContract.View,
        VCodeInputFragment.VCodeInputListener,
        ChangePasswordFragment.ChangePasswordListener {

    public static final String ARGS_PHONE = "ARGS_PHONE";

    @ViewById(R.id.headView)
    HeadView mHeadView;

    @Extra(ARGS_PHONE)
    String mPhone;

    private static final String STATE_NEW_PWD = "STATE_NEW_PWD";

    private String mNewPwd;

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        intent.putExtra(ARGS_PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setProgressEnabled(false);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        new ChangePasswordPresenter(this);

        if (savedInstanceState != null) {
            // Fragments are restored by the fragment manager; only their listeners and the new
            // password need to be set again.
            mNewPwd = savedInstanceState.getString(STATE_NEW_PWD);
            // The lookup tags must match the ones used when adding: the class simple name for the
            // password fragment, and the literal VCodeInputFragment used in getVcodeSuccess.
            ChangePasswordFragment restored = (ChangePasswordFragment) getSupportFragmentManager()
                    .findFragmentByTag(ChangePasswordFragment.class.getSimpleName());
            if (restored != null) {
                restored.setChangePasswordListener(this);
            }
            VCodeInputFragment restoredVcode = (VCodeInputFragment) getSupportFragmentManager()
                    .findFragmentByTag("VCodeInputFragment");
            if (restoredVcode != null) {
                restoredVcode.setVCodeInputListener(this);
            }
            // Returning here keeps a second password fragment from being stacked on top of the
            // restored one.
            return;
        }

        ChangePasswordFragment fragment = ChangePasswordFragment.newInstance();
        fragment.setChangePasswordListener(this);
        String tag = fragment.getClass().getSimpleName();
        // Putting the first fragment on the back stack gives a count of 1 while it is the only
        // screen. onBackPressed relies on that count to finish instead of popping to an empty
        // container.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The first-step password must survive recreation, because vcodeInputComplete still needs
        // it after the fragments are restored.
        outState.putString(STATE_NEW_PWD, mNewPwd);
    }

    @Override
    protected void refreshData(int api_flag) {

    }

    private void getVcodeActual(String phone) {
        // mPhone is overwritten with the number being requested, so a code fragment created later
        // in getVcodeSuccess uses that number.
        this.mPhone = phone;
        mPresenter.getVcode(phone);
    }

    @Override
    public void onBackPressed() {
        // With only the password fragment on the stack, the count is 1 and the activity finishes.
        // With the code fragment on top, the count is 2, and the default handling pops back to the
        // password step.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getVcodeSuccess() {
        // A repeat success while the code fragment exists only restarts its countdown. The first
        // success creates the fragment with newInstance(2, mPhone) and pushes it under the same
        // tag used for lookups.
        VCodeInputFragment fragment = (VCodeInputFragment) getSupportFragmentManager().findFragmentByTag("VCodeInputFragment");
        if (fragment != null) {
            fragment.startCountDown();
        } else {
            fragment = VCodeInputFragment.newInstance(2, mPhone);
            fragment.setVCodeInputListener(this);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, "VCodeInputFragment")
                    .addToBackStack("VCodeInputFragment").commit();
        }
    }

    @Override
    public void getVcodeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void getVcode(String phone) {
        getVcodeActual(phone);
    }

    /**
     * 密码输入完毕
     *
     * @param pwd 密码
     */
    @Override
    public void changeInputSubmit(String pwd) {
        // The password is only held here. It is sent together with the code in vcodeInputComplete.
        this.mNewPwd = pwd;
        getVcodeActual(mPhone);
    }

    @Override
    public void onVerifyCodeSuccess() {

    }

    @Override
    public void onVerifyCodeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void onChangePwdSuccess() {
        ToastKit.make("修改成功").show();
        // Finishing closes the whole flow, including both fragments on the back stack.
        finish();
    }

    @Override
    public void onChangePwdFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    /**
     * 验证码输入完毕
     *
     * @param phone 手机号
     * @param vcode 验证码
     */
    @Override
    public void vcodeInputComplete(String phone, String vcode) {
        // mNewPwd is the value from the password step, or the restored value after recreation.
        mPresenter.verificationCode(phone, vcode, mNewPwd);
    }
}
