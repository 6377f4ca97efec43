/*
 * Switches a password field between masked and visible text when a compound button is checked or
 * unchecked.
 */
package com.prirara.mechanical.activity.login.util;

import android.text.InputType;
import android.widget.CompoundButton;
import android.widget.EditText;

public class ShowPasswordChangeHelper implements CompoundButton.OnCheckedChangeListener {

    private EditText etPassword;

    public ShowPasswordChangeHelper(EditText etPassword) {
        this.etPassword = etPassword;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int inputType;
        if (isChecked) {
            // Each variation is combined with TYPE_CLASS_TEXT, since a variation flag only has
            // meaning within its input class.
            inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                    InputType.TYPE_CLASS_TEXT;
        } else {
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT;
        }
        etPassword.setInputType(inputType);
        // Moves the cursor back to the end after the input type change, so typing continues after
        // the last character.
        etPassword.setSelection(etPassword.getText().length());
    }
}
