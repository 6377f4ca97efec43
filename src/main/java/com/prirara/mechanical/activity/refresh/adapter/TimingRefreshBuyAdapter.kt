/*
 * Binds a buy-request row in a timing-refresh list; the companion convert is shared with the
 * mixed-type adapter, and this class's own convert just calls it.
 */
package com.prirara.mechanical.activity.refresh.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem

/**
 * 描述：求购
 */
class TimingRefreshBuyAdapter : RefreshBaseAdapter(R.layout.timing_refresh_buy_item) {

    companion object {
        fun convert(adapter: RefreshBaseAdapter, helper: BaseViewHolder, item: TimingRefreshItem) {
            adapter.setUiChecked(helper)
            helper.addOnClickListener(R.id.checkbox)

            // The location line joins city and distance text with a space; a null city leaves only
            // the distance, e.g. city A and distance D give "A D".
            val location = ArrayList<String>()
            val city = item.city
            if (city != null) location.add(city)
            location.add(item.displayDistance())
            val locationText = location.joinToString(" ")

            helper
                .setText(R.id.tvTitle, item.title)
                .setText(R.id.tvExtraInfo, item.description)
                .setText(R.id.tvCity, locationText)
                .setText(R.id.tvDatetime, item.refreshTimeFormatStr)
        }
    }

    override fun convert(helper: BaseViewHolder, item: TimingRefreshItem) {
        Companion.convert(this, helper, item)
    }

}
