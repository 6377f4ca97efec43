/*
 * Binds auto-refresh entries into list rows and keeps a checked flag on each item that drives
 * selection. convert shows the title, area, time and price, and mirrors isChecked onto the corner
 * mark and the row's selected state. toggleCheckAll compares the checked count with the list size,
 * then sets every item to the opposite state.
 */
package com.prirara.mechanical.activity.user.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.business.BusinessHelper

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.user.bean.AutoRefreshItem

class AutoRefreshAdapter : BaseAdapter<AutoRefreshItem, BaseViewHolder>(R.layout.auto_refresh_item) {

    override fun convert(helper: BaseViewHolder, item: AutoRefreshItem) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_area, item.cityName)
                .setText(R.id.tv_time, item.refreshTimeFormatStr)
                .setGone(R.id.iv_corner_mark, item.isChecked)

        // A null price becomes -1.0, so null, zero and negative prices all hide the price view; a
        // price of 1200 is formatted with the per-month unit and shown.
        val price = item.price?.toDouble() ?: -1.0
        if (price > 0) {
            helper.setGone(R.id.tv_price, true)
            val priceStr = BusinessHelper.formatPrice(price, "元/月")
            helper.setText(R.id.tv_price, priceStr)
        } else {
            helper.setGone(R.id.tv_price, false)
        }
        helper.itemView.isSelected = item.isChecked
    }


    /**
     * 全选/全不选列表中的item
     */
    private fun checkAll(isCheckAll: Boolean) {
        if (data.isNullOrEmpty()) return

        data.forEachIndexed { index, item ->
            item.isChecked = isCheckAll
            notifyItemChanged(index)
        }
    }

    fun getChecked(): List<AutoRefreshItem> {
        if (data.isNullOrEmpty()) return emptyList()

        return data.filterNotNull().filter { it.isChecked }
    }

    fun getCheckedSize(): Int = getChecked().size

    /**
     * 是不是全选状态
     */
    fun isCheckAll(): Boolean {
        // An empty list has 0 checked out of 0 items and counts as all checked, so toggleCheckAll
        // on it returns false and changes nothing.
        if (data.size == getCheckedSize()) {
            return true
        }
        return false
    }

    /**
     * 点击切换全选状态
     */
    fun toggleCheckAll(): Boolean {
        val isChecked = isCheckAll()
        checkAll(!isChecked)
        return !isChecked
    }
}
