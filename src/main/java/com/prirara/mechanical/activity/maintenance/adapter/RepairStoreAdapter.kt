/*
 * Lists repair stores with two row kinds: ad items use the express-ad layout under view type 2,
 * and all other items use the store layout under type 0. Both kinds are bound by one
 * RepairStoreConverter built with its defaults, so store rows get the member-type header.
 */
package com.prirara.mechanical.activity.maintenance.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreItem

class RepairStoreAdapter : BaseAdapter<RepairStoreItem, BaseViewHolder>(R.layout.repair_store_item) {
    private val converter = RepairStoreConverter()

    init {
        multiTypeDelegate = object : MultiTypeDelegate<RepairStoreItem>() {
            override fun getItemType(t: RepairStoreItem): Int {
                return if (t.isAd) 2 else 0
            }
        }
        // Each id that getItemType can return is mapped here to the layout inflated for it.
        multiTypeDelegate
            .registerItemType(0, R.layout.repair_store_item)
            .registerItemType(2, R.layout.list_item_express_ad)
    }

    override fun convert(helper: BaseViewHolder, item: RepairStoreItem) {
        converter.convert(context, this, helper, item)
    }
}
