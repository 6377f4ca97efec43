/*
 * Timing-refresh list that mixes business types, choosing each row's layout from businessTypeId
 * and delegating binding to the matching single-type adapter's companion convert, so selection
 * state stays in this one adapter. Types 1 and 3 share the rent-sell layout and binder.
 */
package com.prirara.mechanical.activity.refresh.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem

/**
 * Layout id 0 is passed because layouts come from the multi-type delegate registrations below.
 */
class TimingRefreshAllAdapter : RefreshBaseAdapter(0) {

    init {
        // 按业务类型 id 选择条目布局
        multiTypeDelegate = object : MultiTypeDelegate<TimingRefreshItem>() {
            override fun getItemType(t: TimingRefreshItem): Int {
                return t.businessTypeId
            }
        }
        multiTypeDelegate
            .registerItemType(1, R.layout.timing_refresh_rent_sell_item)
            .registerItemType(3, R.layout.timing_refresh_rent_sell_item)
            .registerItemType(2, R.layout.timing_refresh_need_rent_item)
            .registerItemType(4, R.layout.timing_refresh_buy_item)
            .registerItemType(32, R.layout.timing_refresh_maintenance_item)
            .registerItemType(31, R.layout.timing_refresh_transport_item)
            .registerItemType(13, R.layout.timing_refresh_project_info_item)
            .registerItemType(5, R.layout.timing_refresh_src_item)
    }

    override fun convert(helper: BaseViewHolder, item: TimingRefreshItem) {
        // Dispatches on the view type, which equals businessTypeId; a type outside these cases
        // binds nothing.
        when (helper.itemViewType) {
            1, 3 -> {
                // Passing this lets the shared binder read this adapter's checked set.
                TimingRefreshRentSellAdapter.convert(this, helper, item)
            }
            2 -> {
                TimingRefreshNeedRentAdapter.convert(this, helper, item)
            }
            4 -> {
                TimingRefreshBuyAdapter.convert(this, helper, item)
            }
            32 -> {
                TimingRefreshMaintenanceAdapter.convert(this, helper, item)
            }
            31 -> {
                TimingRefreshTransportAdapter.convert(this, helper, item)
            }
            13 -> {
                TimingRefreshProjectInfoAdapter.convert(this, helper, item)
            }
            5 -> {
                TimingRefreshSecAdapter.convert(this, helper, item)
            }
        }
    }

}
