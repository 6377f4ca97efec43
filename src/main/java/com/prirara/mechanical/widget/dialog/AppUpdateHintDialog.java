/*
 * Asks the user whether to update to a newer app version, showing the version, the change log and
 * the size from the AppVersionInfo passed in the arguments. The update button opens
 * AppUpdateDialog with the same info and closes this dialog, and the close button only dismisses.
 * With no version info the dialog closes itself at once.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.AppVersionInfo;

public class AppUpdateHintDialog extends BaseDialog {

    private AppVersionInfo mAppVersionInfo;

    public static AppUpdateHintDialog newInstance(AppVersionInfo appVersionInfo) {

        Bundle args = new Bundle();
        args.putParcelable("versionInfo", appVersionInfo);

        AppUpdateHintDialog fragment = new AppUpdateHintDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update_hint);
        setSize((int) (DisplayUtil.getScreenWidth(mContext) * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onInit(View view, Window window, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Back can still cancel this dialog; only taps outside are ignored.
            getDialog().setCanceledOnTouchOutside(false);
        }
        if (getArguments() != null) {
            mAppVersionInfo = getArguments().getParcelable("versionInfo");
        }
        if (mAppVersionInfo != null) {
            TextView textVersionHint = view.findViewById(R.id.title);
            textVersionHint.setText(getString(R.string.app_update_notification_title,
                    mAppVersionInfo.getVersion()));
            TextView textUpdateLog = view.findViewById(R.id.update_log);
            // The change log uses "|" as a line separator, so "Fixes|Speed" is shown on two lines.
            String content = mAppVersionInfo.getContent().replace("|", "\n");
            textUpdateLog.setText(content);
            TextView textAppLength = view.findViewById(R.id.app_length);
            textAppLength.setText(getString(R.string.app_update_notification_length,
                    Integer.toString(mAppVersionInfo.getSize())));
        } else {
            dismiss();
        }
        view.findViewById(R.id.btn_update).setOnClickListener(v -> {
            // Without a fragment manager the next dialog cannot be shown, so this one just closes.
            if (getFragmentManager() == null) {
                dismiss();
                return;
            }
            AppUpdateDialog dialog = AppUpdateDialog.newInstance(mAppVersionInfo);
            // The download dialog is shown with an empty tag before this one is dismissed.
            dialog.show(getFragmentManager(), "");
            dismiss();
        });
        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            dismiss();
        });
    }
}
