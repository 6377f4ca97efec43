/*
 * Runs a two-step sign-in by SMS code: a phone-entry fragment, then a code-entry fragment pushed
 * on top of it, both in one container and both on the back stack. The fragments call back through
 * their listener interfaces. The activity keeps the phone number and forwards each request to the
 * presenter, whose results return through the VCodeLoginContract.View methods. On success it saves
 * the user, posts 4007 on RxBus, sets RESULT_OK and finishes. The phone number is written to saved
 * state so a recreated activity can still sign in.
 */
package com.prirara.mechanical.activity.login;

import android.os.Bundle;

import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.util.OAIDHelper;
import cn.renravex.machanical.libcommon.util.business.AdEventHelper;
import cn.renravex.machanical.libcommon.widget.HeadView;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.contract.VCodeLoginContract;
import com.prirara.mechanical.activity.login.presenter.VCodeLoginPresenter;
import com.prirara.mechanical.base.BaseMvpActivity;
import com.prirara.mechanical.bean.OceanEngineParams;
import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.network.exception.HttpException;
import com.prirara.mechanical.util.UserManager;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 验证码登录页
 *
 */
@EActivity(R.layout.signin_activity_vcode_login)
public class VCodeLoginActivity extends BaseMvpActivity<VCodeLoginPresenter>
        implements VCodeLoginContract.View,
        VCodeLoginFragment.VCodeLoginListener,
        VCodeInputFragment.VCodeInputListener {
    
    public static final String EXTRA_NEED_BIND_PHONE = "extra_need_bind_phone";
    private static final String STATE_PHONE = "STATE_PHONE";
    
    @ViewById(R.id.headView)
    HeadView mHeadView;
    
    private VCodeLoginFragment mVCodeLoginFragment;
    private VCodeInputFragment mVCodeInputFragment;
    /**
     * Phone number that the last code was requested for; loginInner always signs in with this
     * value.
     */
    private String mPhone;
    private double mLat;
    private double mLng;
    
    @Override
    protected void initData(Bundle savedInstanceState) {
        new VCodeLoginPresenter(this);
        mHeadView.setProgressEnabled(false);
        // The header back button goes through onBackPressed, so it follows the same back-stack
        // rule as the system back key.
        mHeadView.setOnBackBtnListener(this::onBackPressed);
        
        if (savedInstanceState != null) {
            // Fragments are restored by the fragment manager; only their listeners and the phone
            // the code went to need to be set again.
            mPhone = savedInstanceState.getString(STATE_PHONE);
            mVCodeLoginFragment = (VCodeLoginFragment) getSupportFragmentManager()
                    .findFragmentByTag(VCodeLoginFragment.class.getSimpleName());
            if (mVCodeLoginFragment != null) {
                mVCodeLoginFragment.setVCodeLoginListener(this);
            }
            mVCodeInputFragment = (VCodeInputFragment) getSupportFragmentManager()
                    .findFragmentByTag(VCodeInputFragment.class.getSimpleName());
            if (mVCodeInputFragment != null) {
                mVCodeInputFragment.setVCodeInputListener(this);
            }
            // Returning here keeps a second phone-entry fragment from being stacked over the one
            // the fragment manager restored.
            return;
        }
        
        mVCodeLoginFragment = VCodeLoginFragment.newInstance();
        mVCodeLoginFragment.setVCodeLoginListener(this);
        String flagInputFragment = mVCodeLoginFragment.getClass().getSimpleName();
        // The first page is on the back stack too, so the back-stack count is 1 while only phone
        // entry is shown; onBackPressed depends on that count.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, mVCodeLoginFragment, flagInputFragment)
                .addToBackStack(flagInputFragment)
                .commit();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a login after recreation would send a null phone, because
        // vcodeInputComplete ignores its phone argument.
        outState.putString(STATE_PHONE, mPhone);
    }
    
    @Override
    protected void refreshData(int what) {
    
    }
    
    @Override
    public void onBackPressed() {
        // At count 1 only phone entry is left, and popping it would show an empty container, so
        // the activity finishes instead. At count 2, with the code page on top, back pops to phone
        // entry.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
    
    /**
     * 验证码输入页面返回的 <b>验证码</b>
     *
     * @param phone 手机号
     * @param vCode 验证码
     */
    @Override
    public void vcodeInputComplete(String phone, String vCode) {
        // The phone parameter is not used; the number comes from mPhone, set in getVcode.
        loginInner(vCode);
    }
    
    /**
     * 验证码登录页面请求获得验证码
     *
     * @param phone 手机号
     */
    @Override
    public void getVcode(String phone) {
        mPhone = phone;
        // The code page is not created here. On the first send mVCodeInputFragment is null, and
        // getVcodeSuccess adds the page. On a resend the countdown restarts before the request
        // result arrives.
        mPresenter.getVcode(phone);
    
        if (mVCodeInputFragment != null) {
            mVCodeInputFragment.startCountDown();
        }
    }
    
    /**
     * 验证码登录
     */
    @Override
    public void login(String vCode) {
        loginInner(vCode);
    }
    
    private void loginInner(String vCode) {
        // Device ids arrive in a callback, so the login request is only sent once they are ready;
        // only oaid is passed on.
        new OAIDHelper().getDeviceIds(this, (oaid, asid, uuid) -> {
            mPresenter.login(mPhone, vCode, 2, mLat, mLng, OceanEngineParams.newInstance(this, oaid));
        });
    }
    
    @Override
    public void getVcodeSuccess() {
        // A resend from the code page shown only restarts its countdown (in getVcode).
        if (mVCodeInputFragment != null && mVCodeInputFragment.isAdded()) {
            return;
        }
        // A successful send from phone entry pushes a code page onto the back stack, so back
        // returns to phone entry.
        VCodeInputFragment fragment = VCodeInputFragment.newInstance(mPhone);
        fragment.setVCodeInputListener(this);
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
        // Keeping this reference lets later getVcode calls restart its countdown, and lets the
        // isAdded check skip adding it again.
        mVCodeInputFragment = fragment;
    }
    
    @Override
    public void getVcodeFailure(HttpException throwable) {
        ToastKit.make(throwable.getDisplayMessage()).show();
    }
    
    @Override
    public void onLoginSuccess(UserInfoBean bean) {
        // The register event fires only when the bean, its member and isRegister are all present
        // and true. The bean is saved below even when it is null.
        if (bean != null) {
            if (bean.getMember() != null && bean.isRegister()) {
                AdEventHelper.onRegisterEvent(this, bean.getMember().getId());
            }
        }
        UserManager.saveUserLogin(this, bean);
        RxBus.getDefault().send(4007);
        // The caller can test RESULT_OK to learn that sign-in finished.
        setResult(RESULT_OK);
        finish();
    }
    
    @Override
    public void onLoginFailure(HttpException throwable) {
        ToastKit.make(throwable.getDisplayMessage()).show();
    }
}
