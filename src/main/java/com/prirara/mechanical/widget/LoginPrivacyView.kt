/*
 * Shows a checkbox beside an agreement sentence in which three phrases each open a web page, and
 * reports whether the box is ticked. The init block inflates the layout, wires the toggle, builds
 * the sentence with three chained textClickable calls and enables link taps. Callers then query
 * the checked state before going on, and that state lives only in the CheckedTextView.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renravex.machanical.libcommon.constant.Constant
import cn.renravex.machanical.libcommon.constant.H5Helper
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.common.WebActivity

class LoginPrivacyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvAgreement: TextView
    private val ctvAgreement: CheckedTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.login_privacy, this)

        tvAgreement = findViewById(R.id.tv_agreement)
        ctvAgreement = findViewById(R.id.ctv_agreement)

        // Tapping anywhere in the container, not just the check mark, flips the state.
        findViewById<ViewGroup>(R.id.fl_check_agreement).setOnClickListener { ctvAgreement.toggle() }

        val agreementUser = context.getString(R.string.login_agreement_user)
        val agreementPrivacy = context.getString(R.string.login_agreement_privacy)
        val agreementRecharge = context.getString(R.string.login_agreement_recharge)
        // Each textClickable call takes the previous call's result, so the user, privacy and
        // recharge phrases build up on one text, all in the primary color.
        val withUser = SpannableUtil.textClickable(context.getString(R.string.login_agreement_text),
                agreementUser, ContextCompat.getColor(context, R.color.sz_primary)) {
                    // Each link starts WebActivity with the page address under the key url and the
                    // phrase as the title.
                    Intent(context, WebActivity::class.java).apply {
                        putExtra("url", Constant.AGREEMENT_USER_URL)
                        putExtra("title", context.getString(R.string.login_agreement_user))
                        context.startActivity(this)
                    }
                }
        val withPrivacy = SpannableUtil.textClickable(withUser,
                agreementPrivacy, ContextCompat.getColor(context, R.color.sz_primary)) {
                    Intent(context, WebActivity::class.java).apply {
                        putExtra("url", Constant.AGREEMENT_PRIVACY_URL)
                        putExtra("title", context.getString(R.string.login_agreement_privacy))
                        context.startActivity(this)
                    }
                }
        tvAgreement.text = SpannableUtil.textClickable(withPrivacy,
                agreementRecharge, ContextCompat.getColor(context, R.color.sz_primary)) {
                    Intent(context, WebActivity::class.java).apply {
                        // Unlike the two links above, this address comes from H5Helper rather than
                        // from Constant.
                        putExtra("url", H5Helper.getAgreementUrl(28))
                        putExtra("title", context.getString(R.string.login_agreement_recharge))
                        context.startActivity(this)
                    }
                }
        // Clears the background highlight a text view would otherwise draw over a pressed link.
        tvAgreement.highlightColor = Color.TRANSPARENT
        // Without a link movement method the text view does not pass taps to clickable spans.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    fun isPrivacyChecked(): Boolean {
        return ctvAgreement.isChecked
    }

    /**
     * Same check as isPrivacyChecked, but when unticked it also shows a toast asking for
     * agreement, so it can guard an action directly.
     */
    fun isPrivacyCheckedAndShow(): Boolean {
        return if (ctvAgreement.isChecked) {
            true
        } else {
            ToastKit.make(R.string.login_check_agreement).show()
            false
        }
    }
}
