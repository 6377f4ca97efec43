/*
 * Single-choice list of refresh durations: at most one index is selected, -1 meaning none, and
 * enabled greys out every row at once.
 */
package com.prirara.mechanical.activity.refresh.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.Dict

/**
 * 描述：刷新时长适配器
 */
class RefreshDaysAdapter : BaseAdapter<Dict, BaseViewHolder>(R.layout.refresh_days_item) {

    private var checkedPos = -1

    /**
     * Changing the flag rebinds all rows so each itemView picks up the new enabled state.
     */
    var enabled = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: Dict) {
        val pos = holder.adapterPosition - headerLayoutCount

        holder.setText(R.id.ctv_time, item.name)
        holder.itemView.isSelected = checkedPos == pos
        holder.itemView.isEnabled = enabled
    }

    fun setChecked(position: Int) {
        // Re-selecting the current index returns early without a rebind.
        if (checkedPos == position) return

        checkedPos = position
        notifyDataSetChanged()
    }

    fun getChecked(): Dict? {
        if (checkedPos < 0) return null
        return getItem(checkedPos)
    }

}
