/*
 * A list adapter for maintenance entries that mixes normal rows with ad rows. It chooses a layout
 * per item from isAd and delegates all binding to one MaintenanceConverter built with default
 * options.
 */
package com.prirara.mechanical.activity.maintenance.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem

class MaintenanceAdapter : BaseAdapter<MaintenanceItem, BaseViewHolder>(R.layout.maintenance_item) {
    private val converter = MaintenanceConverter()

    init {
        multiTypeDelegate = object : MultiTypeDelegate<MaintenanceItem>() {
            override fun getItemType(item: MaintenanceItem): Int {
                // Type 2 must match the converter's itemViewType == 2 check, which routes a row to
                // ad binding.
                return if (item.isAd) 2 else 0
            }
        }
        multiTypeDelegate.registerItemType(0, R.layout.maintenance_item)
            .registerItemType(2, R.layout.list_item_express_ad)
    }

    override fun convert(helper: BaseViewHolder, item: MaintenanceItem) {
        converter.convert(context, this, helper, item)
    }
}
