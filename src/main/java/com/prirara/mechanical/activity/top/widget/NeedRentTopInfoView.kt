/*
 * Renders a rent-request summary. setupData writes the title and refresh time, then one line of
 * city, searched days and distance joined by " | ", leaving out whichever is null.
 */
package com.prirara.mechanical.activity.top.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.renravex.machanical.libcommon.util.business.BusinessHelper

import com.prirara.mechanical.R
import com.prirara.mechanical.activity.top.bean.NeedRentTopDetailInfo
import com.prirara.mechanical.databinding.NeedRentTopInfoViewBinding

class NeedRentTopInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated straight into this view with attachToParent set to true, so no addView call is
     * needed.
     */
    private val bi = NeedRentTopInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupData(data: NeedRentTopDetailInfo) {
        bi.tvTitle.text = data.title
        bi.tvDatetime.text = data.refreshTimeFormatStr

        // Example: a city "X", null days and distance 1.5 give "X | " followed by the formatted
        // 1.5. If all three are null, the line is empty.
        bi.tvExtraInfo.text = listOfNotNull(
            data.cityName,
            data.days?.let { context.getString(R.string.need_rent_search_days, it) },
            data.distanceD?.let { BusinessHelper.formatDistance(it) }
        ).joinToString(" | ")
    }
}
