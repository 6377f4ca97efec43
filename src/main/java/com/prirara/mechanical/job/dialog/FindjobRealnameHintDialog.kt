/*
 * A centered popup that asks the user to complete real-name verification before looking for work.
 * It shows two buttons, and each one reports to the OnActionListener with the dialog itself, so
 * the listener decides whether to dismiss it. The static show builds the popup, attaches the
 * listener and displays it through XPopup. Touching outside does not close it, and it is destroyed
 * on dismiss.
 */
package com.prirara.mechanical.job.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R

/**
 * 找活-实名认证提示
 */
class FindjobRealnameHintDialog(context: Context) :
    CenterPopupView(context) {
    private var onActionListener: OnActionListener? = null

    override fun onCreate() {
        super.onCreate()
        // Neither button closes the dialog. If no listener was set, both clicks do nothing.
        findViewById<View>(R.id.btnAuth).setOnClickListener { v: View? ->
            onActionListener?.onPositive(this@FindjobRealnameHintDialog)
        }
        findViewById<View>(R.id.btnCancel).setOnClickListener { v: View? ->
            onActionListener?.onNegative(this@FindjobRealnameHintDialog)
        }
    }

    fun setOnActionListener(listener: OnActionListener) {
        this.onActionListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.findjob_realname_hint_dialog
    }

    interface OnActionListener {
        fun onPositive(dialog: BasePopupView?)
        fun onNegative(dialog: BasePopupView?)
    }

    companion object {
        @JvmStatic
        fun show(context: Context, onActionListener: OnActionListener) {
            val popupView = FindjobRealnameHintDialog(context)
            popupView.setOnActionListener(onActionListener)
            // Destroy-on-dismiss means each call to show inflates a fresh popup.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(popupView)
                .show()
        }
    }
}
