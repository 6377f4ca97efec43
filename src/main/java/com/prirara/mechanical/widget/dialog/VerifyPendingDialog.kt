/*
 * Shows a centered popup with a single confirm button. The static show builds and displays it with
 * XPopup settings that block outside taps and back presses. The confirm button is the only control
 * wired here; it notifies the optional listener and then closes the popup.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.widget.Button
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R

/**
 * 申请审核中
 */
class VerifyPendingDialog constructor(context: Context) : CenterPopupView(context) {
    private var onConfirmClickListener: OnConfirmClickListener? = null

    companion object {
        @JvmStatic
        fun show(context: Context, onConfirmClickListener: OnConfirmClickListener? = null) {
            val dialog = VerifyPendingDialog(context)
            if (onConfirmClickListener != null) {
                dialog.setOnConfirmClickListener(onConfirmClickListener)
            }
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.verify_pending_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // The listener runs first, then the popup dismisses itself. With no listener set, the
        // button only dismisses.
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            onConfirmClickListener?.onConfirm()
            dismiss()
        }
    }

    fun setOnConfirmClickListener(listener: OnConfirmClickListener) {
        this.onConfirmClickListener = listener
    }

    interface OnConfirmClickListener {
        fun onConfirm()
    }
}
