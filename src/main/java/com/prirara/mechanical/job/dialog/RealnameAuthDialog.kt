/*
 * A centered dialog that prompts real-name verification with a highlighted message and two
 * buttons, authenticate and pending. The static show picks the message by business type and
 * colours "无限制" in it. It then hands the text to setContent before the popup is shown. The popup
 * cannot be closed by back press or outside touch, so one of the two listener callbacks must
 * dismiss it.
 */
package com.prirara.mechanical.job.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.business.BusinessType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R

class RealnameAuthDialog(context: Context) : CenterPopupView(context) {
    private var onAuthClickListener: OnAuthClickListener? = null
    /**
     * This is assigned only in onCreate. Reading it earlier throws.
     */
    private lateinit var tvContent: TextView

    override fun onCreate() {
        super.onCreate()
        tvContent = findViewById<TextView>(R.id.tvContent)
        findViewById<Button>(R.id.btnAuth).setOnClickListener {
            onAuthClickListener?.onAuthClick(this@RealnameAuthDialog)
        }
        findViewById<Button>(R.id.btnPending).setOnClickListener {
            onAuthClickListener?.onPendingClick(this@RealnameAuthDialog)
        }
    }

    fun setContent(content: CharSequence) {
        // show calls this before the popup has been created, so the write is posted rather than
        // done directly. It relies on onCreate having assigned tvContent by the time the posted
        // action runs.
        post { tvContent.text = content }
    }

    fun setOnAuthClickListener(onAuthClickListener: OnAuthClickListener) {
        this.onAuthClickListener = onAuthClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.realname_auth_dialog
    }

    interface OnAuthClickListener {
        fun onAuthClick(dialog: RealnameAuthDialog)
        fun onPendingClick(dialog: RealnameAuthDialog)
    }

    companion object {
        @JvmStatic
        fun show(context: Context, type: Int, onAuthClickListener: OnAuthClickListener?) {
            var textResId = R.string.realname_auth_dialog_content
            // When type equals the RECRUITMENT id, the default string is kept. Any other value,
            // including unknown ones, gets the szjx string.
            if (type != BusinessType.RECRUITMENT.getId()) {
                textResId = R.string.realname_auth_dialog_content_szjx
            }
            val dialog = RealnameAuthDialog(context)
            // A null listener leaves the field unset, so both buttons do nothing and the dialog
            // stays open.
            if (onAuthClickListener != null) {
                dialog.setOnAuthClickListener(onAuthClickListener)
            }
            val content = context.getString(textResId)
            // The colour is resolved from the given context, so it follows that context's theme
            // and resources.
            val highlight = SpannableUtil.textColor(
                content,
                "无限制",
                ContextCompat.getColor(context, R.color.sz_primary_light)
            )
            dialog.setContent(highlight)
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
    }
}
