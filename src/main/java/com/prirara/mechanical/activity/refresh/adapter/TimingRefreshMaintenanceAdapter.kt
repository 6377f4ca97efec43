/*
 * Binds a maintenance row in a timing-refresh list through a companion convert that the mixed-type
 * adapter also calls, so both render the checkbox, icon-prefixed title, location, distance,
 * refresh time and tags the same way.
 */
package com.prirara.mechanical.activity.refresh.adapter

import android.view.View

import cn.lannetix.lib.AnoLabelView
import cn.renravex.machanical.libcommon.util.SpannableUtil

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.maintenance.constant.MaintenanceType
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem

/**
 * 描述：维修
 */
class TimingRefreshMaintenanceAdapter : RefreshBaseAdapter(R.layout.timing_refresh_maintenance_item) {

    companion object {
        fun convert(adapter: RefreshBaseAdapter, helper: BaseViewHolder, item: TimingRefreshItem) {
            adapter.setUiChecked(helper)
            // Registering the checkbox routes its clicks to the adapter's item-child click
            // listener.
            helper.addOnClickListener(R.id.checkbox)

            val iconRes = MaintenanceType.getIconByType(item.classify)
            helper
                .setText(
                    R.id.tvTitle,
                    SpannableUtil.addIcon(item.description, iconRes, 0, 1)
                )
                .setText(R.id.tvLocation, item.city)
                .setText(R.id.tvDistance, item.displayDistance())
                .setText(R.id.tvDatetime, item.refreshTimeFormatStr)

            val labelView = helper.getView<AnoLabelView>(R.id.labelsView)
            // Visibility is set in both branches so a recycled row never shows a previous item's
            // tags; null and empty lists both hide the view.
            if (item.tags.isNullOrEmpty()) {
                labelView.visibility = View.GONE
            } else {
                labelView.visibility = View.VISIBLE
                labelView.setData(item.tags)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: TimingRefreshItem) {
        Companion.convert(this, helper, item)
    }
}
