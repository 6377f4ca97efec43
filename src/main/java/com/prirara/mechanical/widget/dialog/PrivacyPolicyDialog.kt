/*
 * Shows the privacy policy text in a centered popup with two buttons whose taps are forwarded to
 * listeners set by the caller. Neither button closes the popup itself, so the listeners decide
 * what happens next. The content text is built by PrivacySpannableHelper from the policy string
 * and the user agreement and privacy titles.
 */
package com.prirara.mechanical.widget.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.CenterPopupView
import com.prirara.mechanical.R
import com.prirara.mechanical.util.PrivacySpannableHelper

class PrivacyPolicyDialog(context: Context) : CenterPopupView(context) {

    private var negativeListener: View.OnClickListener? = null
    private var positiveListener: View.OnClickListener? = null

    override fun getImplLayoutId() = R.layout.dialog_privacy_policy

    override fun onCreate() {
        super.onCreate()
        // If a listener was not set, the tap is ignored.
        findViewById<View>(R.id.negative_btn).setOnClickListener { view -> negativeListener?.onClick(view) }
        findViewById<View>(R.id.positive_btn).setOnClickListener { view -> positiveListener?.onClick(view) }
        setPrivacySpan(findViewById(R.id.content))
    }

    fun setPositiveListener(positiveListener: View.OnClickListener) {
        this.positiveListener = positiveListener
    }

    fun setNegativeListener(negativeListener: View.OnClickListener) {
        this.negativeListener = negativeListener
    }

    /**
     * LinkMovementMethod lets the spans in the built text respond to taps, and the highlight color
     * is what is painted behind a span while it is pressed.
     */
    private fun setPrivacySpan(textView: TextView) {
        val ss = arrayOf(
            context.getString(R.string.privacy_user_agreement),
            context.getString(R.string.privacy_privacy),
        )
        textView.text = PrivacySpannableHelper(
            context,
            context.getString(R.string.privacy_content),
            ss
        ).run()
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = ContextCompat.getColor(context, R.color.sz_transparent)
    }
}
