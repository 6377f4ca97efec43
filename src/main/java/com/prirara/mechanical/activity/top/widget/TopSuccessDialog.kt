/*
 * Shows a centered popup confirming a successful top placement, with its message worded by the
 * business type passed in. The companion show builds and displays it. onCreate fills the text and
 * wires the close icon once the layout is inflated.
 */
package com.prirara.mechanical.activity.top.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.prirara.mechanical.R

/**
 * <pre>
 *     desc   : 置顶成功提示
 * </pre>
 */
class TopSuccessDialog(context: Context, val businessType: Int? = null) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // Any code other than 1, 3, 6 or 7, including a null type, gives an empty label, which
        // selects the generic message below instead of the formatted one.
        val originText = when(businessType) {
            1 -> "出租"
            3 -> "出售"
            6 -> "招聘"
            7 -> "求职"
            else -> ""
        }
        findViewById<TextView>(R.id.tvContent).text = if (originText.isEmpty()) context.getString(R.string.top_success_content)
        else context.getString(R.string.top_success_content_fmt, originText)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.top_success_dialog
    }

    companion object {

        @JvmStatic
        fun show(context: Context, businessType: Int, callback: XPopupCallback? = null) {
            val topSuccessDialog = TopSuccessDialog(context, businessType)
            // Back presses and outside taps are disabled, so the close icon is how this code
            // dismisses the dialog. The popup is destroyed on dismiss, so each call builds a fresh
            // dialog.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(callback)
                .isDestroyOnDismiss(true)
                .asCustom(topSuccessDialog)
                .show()
        }
    }
}
