/*
 * Fills one list row from a TimingRefreshItem through the companion convert, which any
 * RefreshBaseAdapter can call. The title is the description with a leading icon, followed by type
 * names, city, distance and refresh time.
 */
package com.prirara.mechanical.activity.refresh.adapter

import cn.renravex.machanical.libcommon.util.SpannableUtil

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem
import com.prirara.mechanical.util.business.SecBusinessType

class TimingRefreshSecAdapter
    : RefreshBaseAdapter(R.layout.timing_refresh_src_item) {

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
            // Checkbox taps go to the adapter's item-child click listener, not the row click.
            helper.addOnClickListener(R.id.checkbox)
            // SecBusinessType picks the icon from item.classify, and addIcon places it in front of
            // the description text.
            val icon = SecBusinessType.getIconByType(item.classify)
            helper.setText(R.id.tvTitle, SpannableUtil.addIcon(item.description, icon, 0, 1))
                .setText(R.id.tvDesc, item.typeNames)
                .setText(R.id.tvCity, item.city)
                .setText(R.id.tvDistance, item.displayDistance())
                .setText(R.id.tvDatetime, item.refreshTimeFormatStr)
        }
    }
}
