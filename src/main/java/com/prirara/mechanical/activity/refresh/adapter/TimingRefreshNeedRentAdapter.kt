/*
 * Fills one list row from a TimingRefreshItem: the override delegates to the companion convert,
 * which accepts any RefreshBaseAdapter, and sets the title, a formatted days line, city plus
 * distance, and the refresh time.
 */
package com.prirara.mechanical.activity.refresh.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem

class TimingRefreshNeedRentAdapter
    : RefreshBaseAdapter(R.layout.timing_refresh_need_rent_item) {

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
            val ctx = adapter.context
            // Checkbox taps go to the adapter's item-child click listener, not the row click.
            helper.addOnClickListener(R.id.checkbox)
            val tvExpansion = ctx.getString(R.string.need_rent_search_days, item.days)
            val city = mutableListOf<String>()
            item.city?.let { city.add(it) }
            // Distance is always added, so a null city leaves only the distance with no leading
            // space.
            city.add(item.displayDistance())
            val tvCity = city.joinToString(" ")
            helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvExtraInfo, tvExpansion)
                .setText(R.id.tvCity, tvCity)
                .setText(R.id.tvDatetime, item.refreshTimeFormatStr)
        }
    }
}
