/*
 * Shows one company entry of a member list from an IMemberTypeItem: its nickname, plus a coloured
 * device count that appears only for counts above one. The layout is inflated into this view at
 * construction, so setupData can be called any number of times to rebind.
 */
package com.prirara.mechanical.activity.secondarymarket.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cn.renravex.machanical.libcommon.util.SpannableUtil

import com.prirara.mechanical.R
import com.prirara.mechanical.bean.IMemberTypeItem
import com.prirara.mechanical.bean.IMemberTypeView
import com.prirara.mechanical.databinding.SecListItemTopCompanyLayoutBinding

class SecItemCompanyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IMemberTypeView {
    private val binding: SecListItemTopCompanyLayoutBinding = SecListItemTopCompanyLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun setupData(item: IMemberTypeItem?) {
        // A null item leaves whatever the view showed before.
        if (item == null) {
            return
        }
        val binding = binding
        val companyData = item.companyData
        binding.tvName.text = companyData.nickname ?: ""

        // Null, 0 or 1 hide the label. For a count of 3, the formatted msg_count_to_view text is
        // shown with the substring "3条" painted in sz_primary_light.
        companyData.deviceCount?.takeIf { it > 1 }?.let {
            binding.tvDeviceCount.visibility = VISIBLE
            val color = ContextCompat.getColor(context, R.color.sz_primary_light)
            binding.tvDeviceCount.text = SpannableUtil.textColor(
                context.getString(R.string.msg_count_to_view, it), "${it}条", color
            )
        } ?: run {
            // Clearing the text as well as hiding it means rebinding to another item keeps no
            // earlier count.
            binding.tvDeviceCount.visibility = GONE
            binding.tvDeviceCount.text = ""
        }
    }
}
