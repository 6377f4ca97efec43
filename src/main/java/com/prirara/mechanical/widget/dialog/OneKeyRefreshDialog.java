/*
 * Fixed-width dialog with a confirm button and a close icon. newInstance builds it, sets the
 * listener and shows it in one call, and returns nothing to the caller.
 */
package com.prirara.mechanical.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog;

import com.prirara.mechanical.R;

import java.util.Objects;

public class OneKeyRefreshDialog extends BaseDialog {
    private OneKeyRefreshDialog.OnConfirmClickListener mOnConfirmClickListener;

    public static void newInstance(FragmentManager fm, OneKeyRefreshDialog.OnConfirmClickListener listener) {
        OneKeyRefreshDialog dialog = new OneKeyRefreshDialog();
        dialog.setOnConfirmClickListener(listener);
        dialog.show(fm, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_key_refresh);
        // Width is 310 dp converted to pixels for the current screen; height follows the content.
        setSize(DisplayUtil.dp2px(mContext, 310), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onInit(View view, Window window, Bundle savedInstanceState) {
        // The listener runs before dismiss. It may be null, and then confirm only closes the
        // dialog.
        view.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            if (Objects.nonNull(mOnConfirmClickListener)) {
                mOnConfirmClickListener.onConfirmClick();
            }

            dismiss();
        });

        // Close dismisses without calling the listener.
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mOnConfirmClickListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
