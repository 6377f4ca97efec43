/*
 * Holds one shared instance whose show method builds a new MaterialDialog on every call. Each
 * dialog gets the loading layout, no background dim and a running animation on its progress view,
 * and it is already showing when returned. The caller keeps the dialog and must dismiss it.
 */
package cn.renravex.machanical.libcommon.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.renravex.mechanical.lib_common.R;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 统一Dialog
 */
@Deprecated
public class LoadingDialog {
    private static volatile LoadingDialog instance = null;

    private LoadingDialog() {

    }

    /**
     * Double-checked locking on the volatile field creates the instance only once, even when
     * several threads call at the same time.
     */
    public static LoadingDialog getInstance() {
        if (instance == null) {
            synchronized (LoadingDialog.class) {
                if (instance == null) {
                    instance = new LoadingDialog();
                }
            }
        }
        return instance;
    }

    public MaterialDialog show(Context mContext) {
        MaterialDialog dialog = new MaterialDialog(mContext, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.setContentView(R.layout.szjx_common_loading_view);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0f);
        }
        // The loading layout must contain progress_bar, otherwise findViewById returns null and
        // starting the animation fails.
        View progress = dialog.findViewById(R.id.progress_bar);
        Animation loadingAnim = AnimationUtils.loadAnimation(mContext, R.anim.szjx_common_loading_anim);

        progress.startAnimation(loadingAnim);

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
