/*
 * Shows a centered popup warning about real-name authentication, with one of two messages chosen
 * by a type code. The companion's show routes to a builder. The builder creates the dialog and
 * attaches the optional listener. It formats the service phone number into the message as a
 * colored clickable span that dials it, then displays the popup through XPopup. In onCreate the
 * popup binds its views, enables link clicks, and wires the auth button and the close icon.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renravex.machanical.libcommon.util.SpannableUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.SystemSettingHelper

class RealnameAuthWarningDialog constructor(context: Context) : CenterPopupView(context) {

    private var onAuthClickListener: OnAuthClickListener? = null

    companion object {

        const val TYPE_SUSPECT: Int = 1
        const val TYPE_TOP: Int = 2


        /**
         * Type 1 shows the blacklist message and type 2 the top-related one; any other value
         * returns without showing anything.
         */
        @JvmStatic
        fun show(
            context: Context,
            type: Int,
            onAuthClickListener: OnAuthClickListener? = null,
        ) {
            if (type == TYPE_SUSPECT) {
                showByBlackList(context, onAuthClickListener)
            } else if (type == TYPE_TOP) {
                showByTop(context, onAuthClickListener)
            }
        }


        /**
         * 风控拉黑提示
         */
        private fun showByBlackList(
            context: Context,
            onAuthClickListener: OnAuthClickListener? = null,
        ) {
            val tel = SystemSettingHelper.getServiceTelFormat()
            val dialog = RealnameAuthWarningDialog(context)
            if (onAuthClickListener != null) {
                dialog.setOnAuthClickListener(onAuthClickListener)
            }
            // The same tel string is formatted into the message and passed to textClickable as the
            // text to make clickable, so the span targets the number shown.
            val tvContent = context.getString(R.string.realname_auth_warning_blacklist, tel)

            val color = ContextCompat.getColor(context, R.color.sz_primary_light)
            val span = SpannableUtil.textClickable(tvContent, tel, color) {
                MyTools.callPhone(context, tel)
            }

            dialog.setContent(span)
            // Outside taps and back presses are ignored, which leaves the close icon and the auth
            // listener as the ways shown here to close it. The popup is destroyed on dismiss, and
            // each call builds a fresh dialog.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }

        /**
         * 上置相关行为被拒绝
         */
        private fun showByTop(
            context: Context,
            onAuthClickListener: OnAuthClickListener? = null,
        ) {
            val tel = SystemSettingHelper.getServiceTelFormat()
            val dialog = RealnameAuthWarningDialog(context)
            if (onAuthClickListener != null) {
                dialog.setOnAuthClickListener(onAuthClickListener)
            }
            // This builder matches showByBlackList except for the message string resource.
            val tvContent = context.getString(R.string.realname_auth_warning_auth, tel)

            val color = ContextCompat.getColor(context, R.color.sz_primary_light)
            val span = SpannableUtil.textClickable(tvContent, tel, color) {
                MyTools.callPhone(context, tel)
            }

            dialog.setContent(span)
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.realname_auth_warning_dialog
    }

    private lateinit var tvContent: TextView

    override fun onCreate() {
        super.onCreate()
        tvContent = findViewById(R.id.tvContent)
        // The clickable span in the content needs this movement method to receive taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        findViewById<Button>(R.id.btnAuth).setOnClickListener {
            // The dialog passes itself to the listener and does not dismiss, so closing after the
            // auth click is up to the listener.
            onAuthClickListener?.onAuthClick(this)
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }


    /**
     * The builders call this before the popup is shown, while tvContent is not yet bound in
     * onCreate, so the assignment is posted rather than run directly.
     */
    private fun setContent(content: CharSequence) {
        post {
            tvContent.text = content
        }
    }


    fun setOnAuthClickListener(listener: OnAuthClickListener) {
        this.onAuthClickListener = listener
    }

    interface OnAuthClickListener {
        fun onAuthClick(dialog: RealnameAuthWarningDialog)
    }
}
