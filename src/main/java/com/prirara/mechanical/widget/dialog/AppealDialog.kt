/*
 * Bottom popup where the user writes an appeal for one report. Submit passes the report id and the
 * trimmed text to onAppealSubmitListener and does nothing else. Sending the appeal and closing the
 * popup are left to that listener, and only the close icon dismisses it here.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import com.lxj.xpopup.core.BottomPopupView
import com.prirara.mechanical.R

class AppealDialog(context: Context, private val reportId: Long) : BottomPopupView(context) {
    private lateinit var etContent: EditText

    var onAppealSubmitListener: OnAppealSubmitListener? = null

    override fun onCreate() {
        super.onCreate()

        etContent = findViewById(R.id.et_content)

        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.btn_submit).setOnClickListener {
            onAppealSubmitListener?.onAppeal(
                reportId, etContent.text.toString().trim { it <= ' ' })
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_appeal

    interface OnAppealSubmitListener {
        fun onAppeal(reportId: Long, content: String)
    }
}
