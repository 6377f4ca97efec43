/*
 * Shows a fixed-size confirmation dialog that cannot be cancelled. Its confirm button is the only
 * shown way out: it opens CertificationRecordActivity and then closes the dialog.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog;

import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.data.CertificationRecordActivity;

public class CertTypeSubmitSuccessDialog extends BaseDialog {
    public static CertTypeSubmitSuccessDialog newInstance() {
        return new CertTypeSubmitSuccessDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certification_type_submit_success_dialog);
        // The size is set as 213 by 193 dp, converted to pixels for the current display density.
        setSize(DisplayUtil.dp2px(mContext, 213f), DisplayUtil.dp2px(mContext, 193f));
        setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.dialog_bg_default));
        // Because it is not cancelable, the back key and outside touches do not close it, so the
        // user has to press confirm.
        setCancelable(false);
    }

    @Override
    protected void onInit(View rootView, Window window, @Nullable Bundle savedInstanceState) {
        rootView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // The record screen starts first, while the dialog still has its context, and the
            // dialog dismisses after that.
            CertificationRecordActivity.start(getContext());
            dismiss();
        });
    }
}
