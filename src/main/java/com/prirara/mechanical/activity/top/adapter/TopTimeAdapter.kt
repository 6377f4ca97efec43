/*
 * Single-choice time list that highlights the row at checkedPos; setChecked moves the highlight
 * and getChecked returns the chosen Dict.
 */
package com.prirara.mechanical.activity.top.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.Dict

/**
 * 智能排序-全部时间
 */
class TopTimeAdapter : BaseAdapter<Dict, BaseViewHolder>(R.layout.top_time_item) {

    private var checkedPos = -1

    override fun convert(holder: BaseViewHolder, item: Dict) {
        val pos = holder.adapterPosition - headerLayoutCount
        holder.setText(R.id.ctv_time, item.name)
            .itemView.isSelected = checkedPos == pos
    }

    fun setChecked(position: Int) {
        // Re-selecting the current position returns early with no redraw.
        if (checkedPos == position) return
        checkedPos = position
        notifyDataSetChanged()
    }

    /**
     * Returns null until a row is chosen.
     */
    fun getChecked(): Dict? = checkedPos.takeIf { it >= 0 }?.let { getItem(checkedPos) }

}
