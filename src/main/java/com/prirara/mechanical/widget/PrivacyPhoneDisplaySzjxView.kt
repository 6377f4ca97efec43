/*
 * Shows a dial phone number with an optional hint line, inflating its binding into itself. The
 * DialInfoProvider overload forwards privacyTypeId and dialPhone to the private setup. There, 3
 * formats the number with formatPhone and shows the open-number hint. 2 shows the number
 * unformatted with the virtual-number hint. Any other id shows the number unformatted and hides
 * the hint. showHint only toggles the hint's visibility, overriding what setup chose, so call it
 * after setup.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.prirara.mechanical.R
import com.prirara.mechanical.databinding.PrivacyPhoneDisplaySzjxViewBinding
import com.prirara.mechanical.ext.formatPhone
import com.prirara.mechanical.job.common.bean.DialInfoProvider

class PrivacyPhoneDisplaySzjxView(context: Context,attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot false, then added explicitly, so the root becomes this
     * FrameLayout's single child.
     */
    private val binding: PrivacyPhoneDisplaySzjxViewBinding =
        PrivacyPhoneDisplaySzjxViewBinding.inflate(LayoutInflater.from(context), this, false).also {
            addView(it.root)
        }

    fun setup(data: DialInfoProvider) {
        setup(data.privacyTypeId, data.dialPhone)
    }

    // privacyTypeId: 2 = virtual number, 3 = open number
    private fun setup(privacyTypeId: Int, phone: String?): PrivacyPhoneDisplaySzjxViewBinding = binding.apply {
        val privacyHint = when (privacyTypeId) {
            3 -> context.getString(R.string.privacy_phone_open_hint)
            2 -> context.getString(R.string.privacy_phone_virtual_hint)
            else -> ""
        }
        tvPhone.text = if (privacyTypeId == 3) phone.formatPhone() else phone
        // The text is also cleared when the hint is hidden, so a hint from an earlier setup does
        // not reappear if showHint(true) is called later.
        if (privacyHint.isEmpty()) {
            tvHint.visibility = View.GONE
            tvHint.text = ""
        } else {
            tvHint.visibility = View.VISIBLE
            tvHint.text = (privacyHint)
        }
    }

    fun showHint(show: Boolean) {
        binding.tvHint.isVisible = show
    }

}
