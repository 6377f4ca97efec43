/*
 * Takes a new password and passes it to a SetNewPasswordListener when submit is pressed. The
 * submit button is enabled only while the password is between 6 and 20 characters long, both
 * limits included. A checkbox toggles whether the password is visible, and emoji input is blocked
 * on the field. All of this wiring happens in initData.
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

@EFragment(R.layout.signin_fragment_set_new_pwd)
public class SetNewPasswordFragment extends BaseFragment {
    @ViewById(R.id.password) EditText etPassword;
    @ViewById(R.id.show_password_cb) CheckBox cbShowPassword;
    @ViewById(R.id.submit_btn) Button btnSubmit;
    private SetNewPasswordListener mSetNewPasswordListener;

    public static SetNewPasswordFragment newInstance() {
        return new SetNewPasswordFragment();
    }

    @Override
    protected void refreshData(int action) {

    }

    @Override
    protected void initData() {
        // The checkbox change listener does the visibility switching, which is why the click
        // handler below is empty.
        cbShowPassword.setOnCheckedChangeListener(new ShowPasswordChangeHelper(etPassword));
        MyTools.setNoEmojiInput(etPassword);
        etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both ends are inclusive: lengths 5 and 21 disable the button, while lengths 6
                // and 20 enable it.
                boolean enable = 6 <= s.length() && s.length() <= 20;
                btnSubmit.setEnabled(enable);
            }
        });
    }

    @Click(R.id.show_password_cb)
    void onCheckPasswordVisible() {
        // Visibility is switched by the ShowPasswordChangeHelper set in initData().
    }

    @Click(R.id.submit_btn)
    void onSubmitClick() {
        if (mSetNewPasswordListener != null) {
            // Sends the text as typed; nothing is sent when no listener is set.
            mSetNewPasswordListener.onNewPwdSubmit(etPassword.getText().toString());
        }
    }

    public void setSetNewPasswordListener(SetNewPasswordListener setNewPasswordListener) {
        mSetNewPasswordListener = setNewPasswordListener;
    }

    public interface SetNewPasswordListener {
        void onNewPwdSubmit(String password);
    }
}
