/*
 * Shows a centred XPopup confirmation dialog whose message has two placeholder strings highlighted
 * in the same colour. Each button first dismisses the dialog and then notifies the optional
 * Callback. show builds the dialog, attaches the callback and displays it so that only the two
 * buttons can close it.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renravex.machanical.libcommon.util.SpannableUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R
import kotlin.jvm.JvmStatic

class BusinessAskTopDialog(context: Context) : CenterPopupView(context) {

    /**
     * When null, the buttons only dismiss the dialog.
     */
    private var callback: Callback? = null

    override fun getImplLayoutId() = R.layout.business_ask_top_dialog

    override fun onCreate() {
        super.onCreate()

        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // The dialog is dismissed before the callback runs, so the callback fires after
            // dismissal has started.
            dismiss()
            callback?.onConfirm()
        }

        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dismiss()
            callback?.onCancel()
        }

        val content = context.getString(R.string.ask_top_content_szjx)
        val contentColor = ContextCompat.getColor(context,R.color.sz_primary_light)
        val contentPlaceholder1 = context.getString(R.string.ask_top_content_placeholder1)
        val contentPlaceholder2 = context.getString(R.string.ask_top_content_placeholder2)

        // The coloring is nested: the inner call colours the first placeholder in content, and the
        // outer call colours the second placeholder in that result.
        val cs = SpannableUtil.textColor(
            SpannableUtil.textColor(
                content,
                contentPlaceholder1,
                contentColor
            ), contentPlaceholder2, contentColor
        )
        findViewById<TextView>(R.id.tv_content).text = cs
    }

    /**
     * Replaces any earlier callback; it takes effect only for clicks that happen after this call.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    interface Callback {
        fun onConfirm()

        fun onCancel()
    }

    companion object {
        @JvmStatic
        fun show(context: Context, callback: Callback? = null) {
            val dialog = BusinessAskTopDialog(context)
            dialog.callback = callback
            // Back press and outside touch are disabled, so only the buttons close the dialog; it
            // is destroyed on dismiss, so each show call creates a new instance.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()
        }
    }

}
