/*
 * Fragment with a phone-number field that passes the entered text to a listener when submitted. A
 * PhoneNumberChangedWatcher on the field is handed the submit and clear buttons. The host must
 * call setBindingPhoneListener; until it does, submitting does nothing.
 */
package com.prirara.mechanical.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.util.PhoneNumberChangedWatcher;
import com.prirara.mechanical.base.BaseFragment;

import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@EFragment(R.layout.signin_fragment_binding_phone)
public class BindingPhoneFragment extends BaseFragment {

    @ViewById(R.id.phone_number)
    EditText etPhoneNumber;

    @ViewById(R.id.submit_btn)
    Button btnLogin;

    @ViewById(R.id.clear_phone_btn)
    View btnClearPhone;

    private BindingPhoneListener mBindingPhoneListener;

    public static BindingPhoneFragment newInstance() {
        return new BindingPhoneFragment();
    }

    @Override
    protected void initData() {

        // The watcher gets both buttons, so their state is driven by each change to the phone
        // text.
        etPhoneNumber.addTextChangedListener(new PhoneNumberChangedWatcher(btnLogin, btnClearPhone));

    }

    @Override
    protected void refreshData(int api_flag) {

    }

    public void setBindingPhoneListener(BindingPhoneListener listener) {
        this.mBindingPhoneListener = listener;
    }

    @Click(R.id.submit_btn)
    void onSubmitClick() {
        // The text is passed exactly as entered, without trimming or a length check.
        if (mBindingPhoneListener != null)
            mBindingPhoneListener.onBindingPhoneSubmit(etPhoneNumber.getText().toString());
    }

    public interface BindingPhoneListener {
        void onBindingPhoneSubmit(String phone);
    }
}
