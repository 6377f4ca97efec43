/*
 * Shows a phone display built from a DialInfoProvider next to a dial button, and hides itself when
 * no provider is given.
 */
package com.prirara.mechanical.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.prirara.mechanical.databinding.DetailPrivacyPhoneViewBinding
import com.prirara.mechanical.job.common.bean.DialInfoProvider
import com.prirara.mechanical.util.DialHelper

@Deprecated(message = "UI改动后废弃，原本用于求职招聘详情。")
class DetailPrivacyPhoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val bi = DetailPrivacyPhoneViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setData(dialInfo: DialInfoProvider?) {
        if (dialInfo == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        bi.displayView.setup(dialInfo)
        // The click handler captures this call's provider, so a later setData call replaces it
        // with a handler for the new provider.
        bi.ivDial.setOnClickListener { DialHelper.getInstance().dial(context, dialInfo) }
    }
}
