/*
 * Keeps the login button and the clear-phone button in step with the phone field on every text
 * change. Either view may be null and is then skipped.
 */
package com.prirara.mechanical.activity.login.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 手机号 TextWatcher 处理
 */
public class PhoneNumberChangedWatcher implements TextWatcher {

    private View btnLogin;
    private View btnClearPhone;

    public PhoneNumberChangedWatcher(View btnLogin, View btnClearPhone) {
        this.btnLogin = btnLogin;
        this.btnClearPhone = btnClearPhone;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (btnLogin != null) {
            // Enabled only at exactly 11 characters, so 10 or 12 both disable it; the content
            // itself is not checked.
            btnLogin.setEnabled(s.length() == 11);
        }
        if (btnClearPhone != null) {
            // GONE rather than INVISIBLE, so an empty field also gives up the button's space.
            btnClearPhone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
