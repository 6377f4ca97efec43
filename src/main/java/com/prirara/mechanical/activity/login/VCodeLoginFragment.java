/*
 * Phone-entry screen of code sign-in. Its login button sends the typed phone to the host's
 * listener, and only after the privacy view confirms consent. The same check guards the WeChat and
 * QQ buttons, which start a third-party flow through ThirdPartyManager. The password link opens
 * PasswordLoginActivity and closes the host. The listener is set by the host and is not saved, so
 * the host sets it again after a restore.
 */
package com.prirara.mechanical.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.util.PhoneNumberChangedWatcher;
import com.prirara.mechanical.activity.login.util.ThirdPartyManager;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.widget.LoginPrivacyView;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

/**
 * 验证码登录页面
 *
 */
@EFragment(R.layout.signin_fragment_vcode_login)
public class VCodeLoginFragment extends BaseFragment {
    
    @ViewById(R.id.phone_number)
    EditText etPhoneNumber;
    
    @ViewById(R.id.clear_phone_btn)
    View btnClearPhone;
    
    @ViewById(R.id.login_btn)
    Button btnLogin;
    
    @ViewById(R.id.login_privacy)
    LoginPrivacyView mLoginPrivacyView;
    
    /**
     * Null until the host calls setVCodeLoginListener, for example just after a restore, so every
     * call through it is null-checked.
     */
    private VCodeLoginListener mVCodeLoginListener;
    
    public static VCodeLoginFragment newInstance() {
        return new VCodeLoginFragment();
    }
    
    /**
     * Instances are created through newInstance; the framework also uses this constructor on restore.
     */
    public VCodeLoginFragment() {
    
    }
    
    public void setVCodeLoginListener(VCodeLoginListener vCodeLoginListener) {
        mVCodeLoginListener = vCodeLoginListener;
    }
    
    @Override
    protected void initData() {
        etPhoneNumber.addTextChangedListener(new PhoneNumberChangedWatcher(btnLogin, btnClearPhone));
    }
    
    @Override
    protected void refreshData(int what) {
    
    }
    
    /**
     * 获取验证码
     */
    @Click(R.id.login_btn)
    void onLoginClick() {
        // isPrivacyCheckedAndShow returning false ends the click, and no code request is made.
        if (!mLoginPrivacyView.isPrivacyCheckedAndShow()) {
            return;
        }
        if (mVCodeLoginListener != null) {
            // The text is passed exactly as typed; the fragment does no trimming or format check.
            mVCodeLoginListener.getVcode(etPhoneNumber.getText().toString());
        }
    }
    
    /**
     * 清除手机号码
     */
    @Click(R.id.clear_phone_btn)
    void onClearPhoneNumClick() {
        etPhoneNumber.setText("");
    }
    
    /**
     * 跳转到密码登录页
     */
    @Click(R.id.pwd_login_btn)
    void onPwdLoginClick() {
        startActivity(new Intent(getContext(), PasswordLoginActivity.class));
        // Finishing the host makes password login replace code login instead of stacking on top of
        // it.
        requireActivity().finish();
    }
    
    /**
     * 微信登录
     */
    @Click(R.id.wechat_login_btn)
    void onWechatClick() {
        if (!mLoginPrivacyView.isPrivacyCheckedAndShow()) {
            return;
        }
        // The WeChat handler passes 1 to start and the QQ handler passes 2; both go through the
        // same privacy check first.
        ThirdPartyManager.getThirdPartyFragment(getActivity()).start(1);
    }
    
    /**
     * QQ登录
     */
    @Click(R.id.qq_login_btn)
    void onQQClick() {
        if (!mLoginPrivacyView.isPrivacyCheckedAndShow()) {
            return;
        }
        ThirdPartyManager.getThirdPartyFragment(getActivity()).start(2);
    }
    
    /**
     * Only getVcode is called from this fragment; the host also implements login.
     */
    public interface VCodeLoginListener {
        void getVcode(String phone);
        
        void login(String vCode);
    }
}
