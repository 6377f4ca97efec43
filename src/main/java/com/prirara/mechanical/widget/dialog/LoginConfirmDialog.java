/*
 * Confirm dialog that asks the user to log in and tells its listener once a login has finished.
 * The positive button opens the login screen. While that screen is on top, a bus event with code
 * 4001 sets a flag, and the dialog's next onResume reads the flag and calls the listener. The
 * dialog stays registered on the bus from onInit until onDestroy.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import cn.renravex.machanical.libcommon.rxbus.RxBus;
import cn.renravex.machanical.libcommon.rxbus.Subscribe;
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.login.LoginEntryActivity;

import java.util.Objects;

/**
 * <p>
 * 登录确认
 * </p>
 */
public class LoginConfirmDialog extends ConfirmDialog {
    private OnLoginSuccessListener mOnLoginSuccessListener;
    /**
     * Once true, it stays true for this dialog, so each later onResume calls the listener again.
     */
    private boolean mLoginSuccess = false;

    @Override
    public void onResume() {
        super.onResume();
        if (mLoginSuccess && Objects.nonNull(mOnLoginSuccessListener)) {
            mOnLoginSuccessListener.onLoginSuccess(this);
        }
    }

    @Override
    protected void onInit(View view, Window window, Bundle savedInstanceState) {
        super.onInit(view, window, savedInstanceState);
        RxBus.getDefault().register(this);

        mContentView.setText(getString(R.string.dialog_login_hint));

        setOnPositiveListener(dialog -> LoginEntryActivity.start(getContext()));
    }

    public void setOnLoginSuccessListener(OnLoginSuccessListener listener) {
        mOnLoginSuccessListener = listener;
    }

    public interface OnLoginSuccessListener {
        void onLoginSuccess(BaseDialog dialog);
    }

    @Override
    public void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(code = 4001)
    public void onLoginSuccess() {
        mLoginSuccess = true;
    }
}
