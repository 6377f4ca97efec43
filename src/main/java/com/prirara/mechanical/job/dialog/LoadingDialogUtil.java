/*
 * Keeps at most one static loading dialog. show replaces any earlier one with a new one from
 * LoadingDialog, and dismiss closes it if it is showing and always drops the reference.
 */
package com.prirara.mechanical.job.dialog;

import android.app.Dialog;
import android.content.Context;

import cn.renravex.machanical.libcommon.widget.dialog.LoadingDialog;

import com.afollestad.materialdialogs.MaterialDialog;

@Deprecated
public class LoadingDialogUtil {
    private static MaterialDialog loadingDialog;

    public static Dialog show(Context context) {
        dismiss();

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.getInstance().show(context);
        }

        return loadingDialog;
    }

    public static void dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
