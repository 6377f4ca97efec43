/*
 * Collects a phone number and password for password sign-in and hands the pair to a
 * PasswordLoginListener once the privacy view allows it. The login button is enabled only while
 * the phone field holds exactly 11 characters and the password is not empty. From this screen the
 * user can also open the verification-code login activity, push a RetrievePasswordFragment onto
 * the host's fragment container, or start WeChat or QQ sign-in through ThirdPartyManager. The
 * fields are bound to views through annotations, and initData attaches all the text and checkbox
 * listeners.
 */
package com.prirara.mechanical.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.util.PhoneNumberChangedWatcher;
import com.prirara.mechanical.activity.login.util.ShowPasswordChangeHelper;
import com.prirara.mechanical.activity.login.util.ThirdPartyManager;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.widget.LoginPrivacyView;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.signin_fragment_pwd_login)
public class PasswordLoginFragment extends BaseFragment {
    @ViewById(R.id.phone_number) EditText etPhoneNumber;
    @ViewById(R.id.password) EditText etPassword;
    @ViewById(R.id.clear_phone_btn) View btnClearPhone;
    @ViewById(R.id.show_password_cb) CheckBox cbShowPassword;
    @ViewById(R.id.login_btn) Button btnLogin;
    @ViewById(R.id.login_privacy) LoginPrivacyView mLoginPrivacyView;

    /**
     * Set through setPasswordLoginListener; while it is null, a login click passes the privacy
     * check and then does nothing.
     */
    private PasswordLoginListener mPasswordLoginListener;

    public static PasswordLoginFragment newInstance() {
        return new PasswordLoginFragment();
    }

    /**
     * Public no-arg constructor, required when the system recreates the fragment. Use
     * newInstance() to create instances.
     */
    public PasswordLoginFragment() {
    }

    @Override
    protected void refreshData(int action) {

    }

    @Override
    protected void initData() {
        // Both fields share one watcher, so an edit in either one re-evaluates the login button
        // state.
        etPhoneNumber.addTextChangedListener(mLoginButtonEnableWatcher);
        etPassword.addTextChangedListener(mLoginButtonEnableWatcher);

        MyTools.setNoEmojiInput(etPassword);
        // RetrievePasswordFragment passes its submit button as the first argument, but here it is
        // null, so this watcher only drives the clear button; mLoginButtonEnableWatcher controls
        // the login button.
        etPhoneNumber.addTextChangedListener(new PhoneNumberChangedWatcher(null, btnClearPhone));
        cbShowPassword.setOnCheckedChangeListener(new ShowPasswordChangeHelper(etPassword));
    }

    @Click(R.id.show_password_cb)
    void onCheckPasswordVisible() {
        // Visibility is switched by the ShowPasswordChangeHelper set in initData().
    }

    @Click(R.id.login_btn)
    void onLoginClick() {
        // Login goes ahead only when the privacy view returns true; any prompt shown to the user
        // is left to that view.
        if (!mLoginPrivacyView.isPrivacyCheckedAndShow()){
            return;
        }

        // The fields are read as raw text with no trimming; validation beyond the button's enable
        // rule is left to the listener.
        if (mPasswordLoginListener != null) {
            String phoneNumber = etPhoneNumber.getText().toString();
            String password = etPassword.getText().toString();
            mPasswordLoginListener.onPwdLogin(phoneNumber, password);
        }
    }

    @Click(R.id.clear_phone_btn)
    void onClearPhoneNumClick() {
        etPhoneNumber.setText("");
    }

    @Click(R.id.use_vcode_login_tv)
    void onUseVcodeLoginClick() {
        startActivity(new Intent(getContext(), VCodeLoginActivity.class));
        // Finishing the host activity removes it from the back stack, so pressing back on the
        // code-login screen does not return to this one.
        requireActivity().finish();
    }

    @Click(R.id.forget_password_tv)
    void onForgetPasswordClick() {
        RetrievePasswordFragment retrievePasswordFragment =
                RetrievePasswordFragment.newInstance();

        // The listener is attached only when the host activity implements the interface; otherwise
        // the retrieve screen's submit button does nothing.
        if (getActivity() instanceof RetrievePasswordFragment.RetrievePasswordListener) {
            RetrievePasswordFragment.RetrievePasswordListener listener =
                    (RetrievePasswordFragment.RetrievePasswordListener) getActivity();
            retrievePasswordFragment.setRetrievePasswordListener(listener);
        }

        // The simple class name serves as both the fragment tag and the back-stack entry name, so
        // pressing back pops the retrieve screen and shows this one again.
        String tag = retrievePasswordFragment.getClass().getSimpleName();
        requireActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, retrievePasswordFragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Click(R.id.wechat_fast_login_btn)
    void onWechatLoginClick() {

        if (!mLoginPrivacyView.isPrivacyCheckedAndShow()){
            return;
        }

        // The privacy check runs first, as it does for password login; 1 is the value that
        // ThirdPartyLoginFragment.start maps to wechatLogin.
        ThirdPartyManager.getThirdPartyFragment(getActivity()).start(1);
    }

    @Click(R.id.qq_fast_login_btn)
    void onQQLoginClick() {

        if (!mLoginPrivacyView.isPrivacyCheckedAndShow()){
            return;
        }
        // 2 is the value that ThirdPartyLoginFragment.start maps to qqLogin.
        ThirdPartyManager.getThirdPartyFragment(getActivity()).start(2);
    }

    public void setPasswordLoginListener(PasswordLoginListener passwordLoginListener) {
        mPasswordLoginListener = passwordLoginListener;
    }

    private final TextWatcher mLoginButtonEnableWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The fields are read directly rather than through s, because s is only the field that
            // changed. For example, an 11-character phone with password "a" enables the button,
            // while a 10-character phone disables it.
            btnLogin.setEnabled(etPhoneNumber.length() == 11 && etPassword.length() > 0);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Implemented by the host to perform the actual password login request.
     */
    public interface PasswordLoginListener {
        void onPwdLogin(String phoneNumber, String password);
    }
}
