/*
 * A reminder dialog with a close control and a put-away button. Both clicks are forwarded to a
 * single OnClickListener. Outside touches do not cancel it, and neither button dismisses it by
 * itself, so the listener decides when it closes.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog;

import com.prirara.mechanical.R;

public class ConsumablePublishRemindDialog extends BaseDialog {

    private OnClickListener mOnClickListener;

    public static ConsumablePublishRemindDialog newInstance() {
        return new ConsumablePublishRemindDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_consumable_publish_remind);
        // 80% of the screen width, for example 864 px on a 1080 px screen; height wraps the
        // content.
        setSize((int) (DisplayUtil.getScreenWidth(mContext) * 0.8F),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onInit(View rootView, Window window, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }

        // These clicks only notify the listener; with no listener set, they do nothing.
        rootView.findViewById(R.id.close).setOnClickListener(v -> {
            if (mOnClickListener != null) mOnClickListener.onDismiss();
        });
        rootView.findViewById(R.id.btn_putaway).setOnClickListener(v -> {
            if (mOnClickListener != null) mOnClickListener.onGoPutAway();
        });
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    public interface OnClickListener {

        void onDismiss();

        void onGoPutAway();
    }
}
