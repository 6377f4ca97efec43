/*
 * Fills one list row from a TimingRefreshItem through the companion convert, which any
 * RefreshBaseAdapter can call. It shows the description with a TransportType icon chosen by
 * classify, the browse count, city, distance and refresh time.
 */
package com.prirara.mechanical.activity.refresh.adapter

import cn.renravex.machanical.libcommon.util.SpannableUtil

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem
import com.prirara.mechanical.activity.transport.constant.TransportType

class TimingRefreshTransportAdapter
    : RefreshBaseAdapter(R.layout.timing_refresh_transport_item) {

    override fun convert(helper: BaseViewHolder, item: TimingRefreshItem) {
        Companion.convert(this, helper, item)
    }

    companion object {

        fun convert(
            adapter: RefreshBaseAdapter,
            helper: BaseViewHolder,
            item: TimingRefreshItem
        ) {
            adapter.setUiChecked(helper)
            helper.addOnClickListener(R.id.checkbox)
            val icon = TransportType.getIconByType(item.classify)
            // The browse count goes through toString because BaseViewHolder's setText overload
            // that takes an int reads it as a string resource id, not as text to show.
            helper.setText(R.id.tvDesc, SpannableUtil.addIcon(item.description, icon, 0, 1))
                .setText(R.id.tvPageView, item.browseNum.toString())
                .setText(R.id.tvCity, item.city)
                .setText(R.id.tvDistance, item.displayDistance())
                .setText(R.id.tvDatetime, item.refreshTimeFormatStr)
        }
    }
}
