/*
 * Shows a centered popup asking whether to pin the recruitment entry given by id. The companion
 * show() creates the dialog, stores the optional Callback and hands the dialog to an XPopup
 * builder. onCreate then wires the two buttons and fills the content text, coloring both
 * placeholder phrases in the primary color. Confirm opens RecruitmentTopActivity for the id before
 * it notifies the callback, while cancel only dismisses and notifies.
 */
package com.prirara.mechanical.job.recruitment.widget

import android.content.Context
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.renravex.machanical.libcommon.util.SpannableUtil

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.top.activity.RecruitmentTopActivity

/**
 * 置顶询问弹窗.
 */
class RecruitmentAskTopDialog(context: Context, val id: Long) : CenterPopupView(context) {
    /**
     * Null when no callback was given, in which case both buttons only dismiss the popup.
     */
    private var callback: Callback? = null

    override fun getImplLayoutId(): Int = R.layout.recruitment_ask_top_dialog

    override fun onCreate() {
        super.onCreate()

        // The top page is started first, then the popup is dismissed, and only after that does the
        // callback run.
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            RecruitmentTopActivity.start(context, id)
            dismiss()
            callback?.onConfirm()
        }

        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismiss()
            callback?.onCancel()
        }

        val content = context.getString(R.string.ask_top_content)
        val primaryColor = ContextCompat.getColor(context, R.color.sz_primary_light)
        // The outer textColor call works on the result of the inner call, so both placeholders are
        // styled with the same color on one text.
        val contentSpannable = SpannableUtil.textColor(
            SpannableUtil.textColor(
                content,
                context.getString(R.string.ask_top_content_placeholder1),
                primaryColor
            ),
            context.getString(R.string.ask_top_content_placeholder2),
            primaryColor
        )
        findViewById<TextView>(R.id.tv_content).text = contentSpannable
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun show(context: Context, id: Long, callback: Callback? = null) {
            val dialog = RecruitmentAskTopDialog(context, id)
            dialog.callback = callback
            // Back press and outside touches are turned off, so the popup can close only through
            // its two buttons.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        }
    }

    interface Callback {
        fun onConfirm()
        fun onCancel()
    }
}
