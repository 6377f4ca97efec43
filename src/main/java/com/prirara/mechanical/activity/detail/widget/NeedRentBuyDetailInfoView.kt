/*
 * A FrameLayout that inflates its own layout and fills a detail header from either a need-rent
 * record or a buy record: title, label tags, page-view count, publish time and a dial button. Both
 * public setData overloads ignore null. Otherwise they pass the same fields to one private
 * setupData, and they pass the record itself as the DialInfoProvider. Calling setData again
 * overwrites the shown values and replaces the dial click listener.
 */
package com.prirara.mechanical.activity.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.prirara.mechanical.R
import com.prirara.mechanical.adapter.LabelTagAdapter
import com.prirara.mechanical.bean.LabelBean
import com.prirara.mechanical.bean.rent.NeedRentDataBean
import com.prirara.mechanical.bean.sell.BuyDataBean
import com.prirara.mechanical.databinding.NeedRentBuyDetailInfoViewBinding
import com.prirara.mechanical.job.common.bean.DialInfoProvider
import com.prirara.mechanical.util.DialHelper

class NeedRentBuyDetailInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this view during
     * construction.
     */
    private val binding: NeedRentBuyDetailInfoViewBinding =
        NeedRentBuyDetailInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(data: NeedRentDataBean?) {
        // A null record leaves whatever was shown before unchanged.
        if (data == null) {
            return
        }
        setupData(
            data.title,
            data.labels,
            data.browseNum,
            data.refreshTimeFormatStr,
            dialInfoProvider = data,
        )
    }

    fun setData(data: BuyDataBean?) {
        if (data == null) {
            return
        }
        setupData(
            data.title,
            data.labels,
            data.browseNum,
            data.refreshTimeFormatStr,
            dialInfoProvider = data,
        )
    }

    private fun setupData(
        title: String?,
        labels: List<LabelBean>?,
        browseNum: Int?,
        timeStr: String?,
        dialInfoProvider: DialInfoProvider
    ) {
        binding.mTitle.text = title

        // A new LabelTagAdapter is built on every call, and null or empty labels hide the tag list
        // entirely.
        if (!labels.isNullOrEmpty()) {
            val adapter = LabelTagAdapter(labels, context)
            binding.mLabelTags.adapter = adapter
            binding.mLabelTags.visibility = View.VISIBLE
        } else {
            binding.mLabelTags.visibility = View.GONE
        }

        // The count is clamped to at least 1. For example, null, 0 or -3 show 1, while 25 shows
        // 25.
        val realPageView = if (browseNum != null && browseNum > 0) browseNum else 1
        binding.pageView.text = context.getString(R.string.detail_page_view, realPageView)
        binding.mPublishTime.text = timeStr
        binding.btnDial.setDialInfo(dialInfoProvider)
        // Replaces any earlier listener, so a tap dials only the most recently set record.
        binding.btnDial.setOnClickListener {
            DialHelper.getInstance().dial(context, dialInfoProvider)
        }
    }
}
