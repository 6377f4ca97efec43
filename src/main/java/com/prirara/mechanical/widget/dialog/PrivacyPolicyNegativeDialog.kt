/*
 * Shows a follow-up privacy popup built like PrivacyPolicyDialog, but with its own layout and the
 * negative-explanation string, placed in the explain view. Button taps go to listeners set by the
 * caller. The popup never dismisses itself, so showing the next step or closing it is up to them.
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

class PrivacyPolicyNegativeDialog(context: Context) : CenterPopupView(context) {

    private var negativeListener: View.OnClickListener? = null
    private var positiveListener: View.OnClickListener? = null

    override fun getImplLayoutId() = R.layout.privacy_policy_negative_dialog

    override fun onCreate() {
        super.onCreate()
        // If a listener was not set, the tap is ignored.
        findViewById<View>(R.id.negative_btn).setOnClickListener { view -> negativeListener?.onClick(view) }
        findViewById<View>(R.id.positive_btn).setOnClickListener { view -> positiveListener?.onClick(view) }
        setPrivacySpan(findViewById(R.id.explain))
    }

    fun setPositiveListener(positiveListener: View.OnClickListener) {
        this.positiveListener = positiveListener
    }

    fun setNegativeListener(negativeListener: View.OnClickListener) {
        this.negativeListener = negativeListener
    }

    /**
     * The same two titles as in PrivacyPolicyDialog are passed to the helper. LinkMovementMethod
     * lets the resulting spans receive taps, and the highlight color sets what is painted behind a
     * span while it is pressed.
     */
    private fun setPrivacySpan(textView: TextView) {
        val ss = arrayOf(
            context.getString(R.string.privacy_user_agreement),
            context.getString(R.string.privacy_privacy),
        )
        textView.text = PrivacySpannableHelper(
            context,
            context.getString(R.string.privacy_negative_explain),
            ss
        ).run()
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = ContextCompat.getColor(context, R.color.sz_transparent)
    }
}
