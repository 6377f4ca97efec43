/*
 * Shows one line of text in which everything after the first two characters is a link; tapping it
 * opens WebActivity with an agreement URL and a title passed as the "url" and "title" extras. All
 * setup happens once in init, and the view has no public API.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.renravex.machanical.libcommon.constant.H5Helper
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.common.WebActivity
import com.prirara.mechanical.databinding.SeeRechargeProtocolViewBinding

class SeeRechargeProtocolView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val bi: SeeRechargeProtocolViewBinding

    init {
        // attachToParent is true, so no explicit addView is needed.
        bi = SeeRechargeProtocolViewBinding.inflate(LayoutInflater.from(context), this, true)

        val tvContent = context.getString(R.string.see_recharge_protocol)
        val ss = SpannableString(tvContent)
        // The span runs from index 2 to the end of the string, so the string resource must be at
        // least two characters long or setSpan throws.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", H5Helper.getAgreementUrl(28))
                intent.putExtra("title", context.getString(R.string.login_agreement_recharge))
                context.startActivity(intent)
            }

            // Replaces the default link look with the primary-light colour and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.sz_primary_light)
                ds.isUnderlineText = false
            }
        }, 2, tvContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bi.tvText.apply {
            text = ss
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
