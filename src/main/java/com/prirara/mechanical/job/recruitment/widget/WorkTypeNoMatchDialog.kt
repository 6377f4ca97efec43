/*
 * Shows a centered popup whose confirm button dismisses it. show() sets only destroy-on-dismiss,
 * so back press and outside-touch behavior stay at the XPopup builder defaults.
 */
package com.prirara.mechanical.job.recruitment.widget

import android.content.Context
import android.widget.Button

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R

class WorkTypeNoMatchDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.worktype_no_match_dialog

    companion object {
        @JvmStatic
        fun show(context: Context) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(WorkTypeNoMatchDialog(context))
                .show()
        }
    }
}
