/*
 * Shows a centered notice about repeated recruitment publishing, with a single positive button
 * that dismisses it. The static show() builds it through XPopup with destroy-on-dismiss, and with
 * back press and outside touches turned off, so that button is the only way to close it.
 */
package com.prirara.mechanical.job.recruitment.widget

import android.content.Context
import android.widget.Button

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R

/**
 * 重复发布招工信息提示弹窗.
 */
class RecruitmentPublishRepeatDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        findViewById<Button>(R.id.btnPositive).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.recruitment_publish_repeat_dialog

    companion object {
        @JvmStatic
        fun show(context: Context) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(RecruitmentPublishRepeatDialog(context))
                .show()
        }
    }
}
