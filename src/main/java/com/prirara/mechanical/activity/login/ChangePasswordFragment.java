/*
 * Fragment where the new password is typed. A checkbox switches visibility through
 * ShowPasswordChangeHelper, and the field gets MyTools.setNoEmojiInput. The submit button is
 * enabled only while the text is 6 to 20 characters long. Submitting hands the text to the
 * listener the host set through setChangePasswordListener; without a listener nothing happens.
 */
package com.prirara.mechanical.activity.login;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.util.ShowPasswordChangeHelper;
import com.prirara.mechanical.base.BaseFragment;
import com.prirara.mechanical.util.MyTools;
import com.prirara.mechanical.util.SimpleTextWatcher;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.signin_fragment_change_pwd)
public class ChangePasswordFragment extends BaseFragment {

    private ChangePasswordListener mChangePwdListener;

    @ViewById(R.id.show_password_cb)
    CheckBox cbShowPassword;

    @ViewById(R.id.password)
    EditText etPassword;

    @ViewById(R.id.submit_btn)
    Button btnSubmit;

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    protected void initData() {
        cbShowPassword.setOnCheckedChangeListener(new ShowPasswordChangeHelper(etPassword));
        MyTools.setNoEmojiInput(etPassword);

        etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, length 5 leaves the button disabled, lengths 6 to 20 enable it, and
                // 21 disables it again. Before the first edit, the button keeps whatever state the
                // layout gives it.
                btnSubmit.setEnabled(6 <= s.length() && s.length() <= 20);
            }
        });
    }

    @Override
    protected void refreshData(int api_flag) {
    }

    @Click(R.id.show_password_layout)
    void onCheckPasswordVisible() {
        // Clicking the surrounding row toggles the checkbox. The checkbox's change listener then
        // switches the field's visibility.
        cbShowPassword.toggle();
    }

    @Click(R.id.submit_btn)
    void onSubmitClick() {
        if (mChangePwdListener != null) {
            // The text is sent as typed. The 6 to 20 length rule is enforced only through the
            // button's enabled state.
            mChangePwdListener.changeInputSubmit(etPassword.getText().toString());
        }
    }

    public void setChangePasswordListener(ChangePasswordListener listener) {
        this.mChangePwdListener = listener;
    }

    public interface ChangePasswordListener {
        void changeInputSubmit(String pwd);
    }
}
