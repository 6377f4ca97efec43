/*
 * Hosts password login and the password reset flow as a stack of fragments in fragment_container,
 * acting as the listener for each fragment and as the view for PasswordLoginPresenter. A reset
 * begins when a RetrievePasswordFragment submits a phone: the presenter requests a code,
 * VCodeInputFragment collects it for verification, then SetNewPasswordFragment sends the new
 * password together with the stored phone and code. mPhone and mVcode carry that state between
 * steps and survive recreation through the saved state. Every fragment is pushed on the back
 * stack, and back on the last entry finishes the activity instead of leaving an empty container.
 */
package com.prirara.mechanical.activity.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.contract.PasswordLoginContract;
import com.prirara.mechanical.activity.login.presenter.PasswordLoginPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 账号密码登录
 */
@EActivity(R.layout.signin_activity_pwd_login)
public class PasswordLoginActivity extends BaseMvpActivity<PasswordLoginPresenter> implements
        PasswordLoginContract.View, RetrievePasswordFragment.RetrievePasswordListener, VCodeInputFragment.VCodeInputListener,
        PasswordLoginFragment.PasswordLoginListener, SetNewPasswordFragment.SetNewPasswordListener {

    @ViewById(R.id.headView)
    HeadView mHeadView;

    private static final String STATE_PHONE = "STATE_PHONE";
    private static final String STATE_VCODE = "STATE_VCODE";

    private String mPhone;
    private String mVcode;
    private double mLat, mLng;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mHeadView.setProgressEnabled(false);
        mHeadView.setOnBackBtnListener(this::onBackPressed);

        new PasswordLoginPresenter(this);

        if (savedInstanceState != null) {
            // Fragments are restored by the fragment manager; only their listeners and the phone
            // and code of a password reset need to be set again.
            mPhone = savedInstanceState.getString(STATE_PHONE);
            mVcode = savedInstanceState.getString(STATE_VCODE);
            // Matching by type covers every restored fragment on the back stack, whatever its
            // depth.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof PasswordLoginFragment) {
                    ((PasswordLoginFragment) f).setPasswordLoginListener(this);
                } else if (f instanceof RetrievePasswordFragment) {
                    ((RetrievePasswordFragment) f).setRetrievePasswordListener(this);
                } else if (f instanceof VCodeInputFragment) {
                    ((VCodeInputFragment) f).setVCodeInputListener(this);
                } else if (f instanceof SetNewPasswordFragment) {
                    ((SetNewPasswordFragment) f).setSetNewPasswordListener(this);
                }
            }
            // Returning here keeps a second PasswordLoginFragment from being stacked over the
            // restored ones.
            return;
        }

        PasswordLoginFragment fragment = PasswordLoginFragment.newInstance();
        fragment.setPasswordLoginListener(this);

        // The simple class name serves as both fragment tag and back stack name.
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_PHONE, mPhone);
        outState.putString(STATE_VCODE, mVcode);
    }

    @Override
    public void onBackPressed() {
        // A count of 1 means only the first login fragment remains; popping it would leave a blank
        // container, so the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getVcodeSuccess() {
        // This literal equals VCodeInputFragment's simple class name, the same tag style used
        // elsewhere in this class.
        String tag = "VCodeInputFragment";
        // On a resend the existing input fragment restarts its countdown instead of stacking a
        // second copy.
        VCodeInputFragment fragment = (VCodeInputFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            fragment.startCountDown();
        } else {
            // Created with the phone that getVcodeActual stored.
            VCodeInputFragment f = VCodeInputFragment.newInstance(2, mPhone);
            f.setVCodeInputListener(this);

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, f, tag)
                    .addToBackStack(tag)
                    .commit();
        }
    }

    @Override
    public void getVcodeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void onVerifyCodeSuccess() {
        // Pushed on top, so back from the new-password step returns to code input.
        SetNewPasswordFragment f = SetNewPasswordFragment.newInstance();
        f.setSetNewPasswordListener(this);
        String tag = f.getClass().getSimpleName();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, f, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onVerifyCodeFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void vcodeInputComplete(String phone, String code) {
        // Kept for the final setNewPassword call.
        mVcode = code;
        mPresenter.verificationCode(phone, code);
    }

    @Override
    public void getVcode(String phone) {
        getVcodeActual(phone);
    }

    /**
     * Both a resend from code input and a submit from the retrieve screen pass through here, so
     * mPhone is always the last phone a code was requested for.
     */
    private void getVcodeActual(String phone) {
        mPhone = phone;
        mPresenter.getVcode(phone);
    }

    @Override
    public void retrieveInputSubmit(String phone) {
        getVcodeActual(phone);
    }

    @Override
    public void onPwdLogin(String phone, String password) {
        mPresenter.login(phone, password, mLat, mLng);
    }

    @Override
    public void onPwdLoginSuccess(UserInfoBean data) {
        UserManager.saveUserLogin(this, data);
        setResult(RESULT_OK);
        finish();

        // Event 4007 is sent on RxBus after the result is set and finish is requested.
        RxBus.getDefault().send(4007);
    }

    @Override
    public void onPwdLoginFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    public void onNewPwdSubmit(String newPwd) {
        // Sends the phone and code kept from the earlier steps, restored from saved state if the
        // activity was recreated.
        mPresenter.setNewPassword(mPhone, newPwd, mVcode);
    }

    @Override
    public void setNewPasswordSuccess() {
        Intent intent = new Intent(this, PasswordLoginActivity.class);
        // CLEAR_TOP restarts this screen in its task and drops the whole reset fragment stack;
        // with the default launch mode a new instance starts, which takes the fresh-start branch
        // of initData.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void setNewPasswordFailure(HttpException ex) {
        ToastKit.make(ex.getDisplayMessage()).show();
    }

    @Override
    protected void refreshData(int flag) {
    }
}
