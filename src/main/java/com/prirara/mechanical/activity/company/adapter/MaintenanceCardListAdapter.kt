/*
 * Shows maintenance items in a company card list with the maintenance_item layout.
 * MaintenanceConverter, built with false, binds every row.
 */
package com.prirara.mechanical.activity.company.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.maintenance.adapter.MaintenanceConverter
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem

class MaintenanceCardListAdapter : BaseAdapter<MaintenanceItem, BaseViewHolder>(R.layout.maintenance_item) {

    /**
     * All rows share this one converter instance.
     */
    private val converter = MaintenanceConverter(false)

    override fun convert(helper: BaseViewHolder, item: MaintenanceItem) {
        converter.convert(context, this, helper, item)
    }
}
