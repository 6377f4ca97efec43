/*
 * Single-field screen that takes a phone number and passes it to a RetrievePasswordListener when
 * submit is pressed. A PhoneNumberChangedWatcher on the field controls both the submit button and
 * the clear button. PasswordLoginFragment creates this screen and attaches the host activity as
 * the listener when the host implements the interface.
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

@EFragment(R.layout.signin_fragment_retrieve_pwd)
public class RetrievePasswordFragment extends BaseFragment {
    @ViewById(R.id.phone_number) EditText etPhoneNumber;
    @ViewById(R.id.clear_phone_btn) View btnClearPhone;
    @ViewById(R.id.submit_btn) Button btnSubmit;
    /**
     * May stay null when the host does not implement RetrievePasswordListener; submit then has no
     * effect.
     */
    private RetrievePasswordListener mRetrievePasswordListener;

    public static RetrievePasswordFragment newInstance() {
        return new RetrievePasswordFragment();
    }

    /**
     * Public no-arg constructor, required so the framework can recreate the fragment; use newInstance().
     */
    public RetrievePasswordFragment() {
    }

    @Override
    protected void refreshData(int action) {

    }

    @Override
    protected void initData() {
        // Unlike the password login screen, this watcher receives the submit button as well as the
        // clear button.
        etPhoneNumber.addTextChangedListener(new PhoneNumberChangedWatcher(btnSubmit, btnClearPhone));
    }

    @Click(R.id.submit_btn)
    void onSubmitClick() {
        if (mRetrievePasswordListener != null) {
            // Passes the raw field text, so any format checks are left to the watcher's button
            // state and to the listener.
            mRetrievePasswordListener.retrieveInputSubmit(etPhoneNumber.getText().toString());
        }
    }

    public void setRetrievePasswordListener(RetrievePasswordListener retrievePasswordListener) {
        mRetrievePasswordListener = retrievePasswordListener;
    }

    public interface RetrievePasswordListener {
        void retrieveInputSubmit(String phone);
    }
}
