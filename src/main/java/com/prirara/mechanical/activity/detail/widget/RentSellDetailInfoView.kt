/*
 * A FrameLayout that fills a detail header from either a rent record or a sell record: title,
 * price, publish time, page views and a dial button. The two setData overloads differ only in
 * price handling. Rent lists every named price on its own line, while sell shows one ¥-prefixed
 * price or nothing. The share tap is wired separately through setOnShareListener, so it does not
 * depend on setData and may be set before or after it.
 */
package com.prirara.mechanical.activity.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.rent.RentDataBean
import com.prirara.mechanical.bean.sell.SellDataBean
import com.prirara.mechanical.databinding.RentSellDetailInfoViewBinding
import com.prirara.mechanical.util.DialHelper

class RentSellDetailInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: RentSellDetailInfoViewBinding =
        RentSellDetailInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the share layout gets this listener, and a later call replaces an earlier one.
     */
    fun setOnShareListener(listener: View.OnClickListener) {
        binding.shareLayout.setOnClickListener(listener)
    }

    fun setData(data: RentDataBean?) {
        if (data == null) {
            return
        }
        binding.mTitle.text = data.title

        val priceVOList = data.priceVOList
        // Null entries are dropped, each remaining entry is formatted from its price and name, and
        // the results are joined with newlines. For example, two entries give two lines, and an
        // empty list gives an empty string.
        val priceText = priceVOList.filterNotNull()
            .joinToString("\n") { BusinessHelper.formatPrice(it.price, it.name) }
        if (priceText.isNotEmpty()) {
            binding.mPrice.text = priceText
        } else {
            binding.mPrice.text = ""
        }

        binding.mPublishTime.text = data.refreshTimeFormatStr

        // Page views are clamped to at least 1, so 0 or a negative count displays 1.
        val realPageView = if (data.browseNum > 0) {
            data.browseNum
        } else {
            1
        }
        binding.pageView.text = context.getString(R.string.detail_page_view, realPageView)

        binding.btnDial.setDialInfo(data)
        // Each setData call replaces this listener, so only the latest record is dialed.
        binding.btnDial.setOnClickListener {
            DialHelper.getInstance().dial(context, data)
        }
    }

    fun setData(data: SellDataBean?) {
        if (data == null) {
            return
        }
        binding.mTitle.text = data.title

        if (data.price <= 0.0) {
            // 价格小于等于0时不显示
            binding.mPrice.text = ""
        } else {
            // The ¥ sign is prepended to whatever formatPrice returns. The rent overload adds no
            // sign of its own.
            binding.mPrice.text = "¥" + BusinessHelper.formatPrice(data.price)
        }

        binding.mPublishTime.text = data.refreshTimeFormatStr

        // Same clamp as the rent overload: any count of 0 or less is shown as 1.
        val realPageView = if (data.browseNum > 0) {
            data.browseNum
        } else {
            1
        }
        binding.pageView.text = context.getString(R.string.detail_page_view, realPageView)

        binding.btnDial.setDialInfo(data)
        binding.btnDial.setOnClickListener {
            DialHelper.getInstance().dial(context, data)
        }
    }
}
