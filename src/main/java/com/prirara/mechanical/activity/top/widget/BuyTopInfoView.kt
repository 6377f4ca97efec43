/*
 * Shows a purchase listing's pin card by binding its title, optional description, refresh time,
 * and a line made of the city and the formatted distance.
 */
package com.prirara.mechanical.activity.top.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.renravex.machanical.libcommon.util.business.BusinessHelper

import com.prirara.mechanical.activity.top.bean.BuyTopDetailInfo
import com.prirara.mechanical.databinding.BuyTopInfoViewBinding

/**
 * 收购置顶信息卡片
 */
class BuyTopInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflation attaches the layout directly to this FrameLayout, so nothing else needs to add it.
     */
    private val bi: BuyTopInfoViewBinding =
        BuyTopInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupData(data: BuyTopDetailInfo) {
        bi.tvTitle.text = data.title

        // A null description hides the field and clears its text, so a reused card never shows
        // stale text.
        data.description?.let {
            bi.tvDesc.text = it
            bi.tvDesc.visibility = View.VISIBLE
        } ?: run {
            bi.tvDesc.text = ""
            bi.tvDesc.visibility = View.GONE
        }

        bi.tvDatetime.text = data.refreshTimeFormatStr

        // Null parts are dropped before joining. A city of "A" with a distance gives "A | " plus
        // the formatted distance, a city alone gives just "A", and with neither the text is empty.
        bi.tvExtraInfo.text = listOfNotNull(
            data.cityName,
            data.distanceD?.let {
                BusinessHelper.formatDistance(it)
            }
        ).joinToString(" | ")
    }

}
