/*
 * Single-selection tag strip over PositionType items. Setting checkedPosition redraws only the old
 * and new rows and centers the new one. convert marks a row selected by comparing its adapter
 * position to checkedPosition, and getChecked returns the item at that index.
 */
package com.prirara.mechanical.job.company.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.job.company.bean.PositionType
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager

class CompanyCardFilterAdapter :
    BaseAdapter<PositionType, BaseViewHolder>(R.layout.company_card_filter_item) {

    var checkedPosition = 0
        set(newPos) {
            // Setting the same position does nothing. Negative positions skip the notify and
            // scroll, so -1 leaves no row selected.
            if (field == newPos) return
            val oldPos = field
            field = newPos
            if (oldPos >= 0) notifyItemChanged(oldPos)
            if (newPos >= 0) {
                notifyItemChanged(newPos)
                smoothScrollToPosition(newPos)
            }
        }

    override fun convert(holder: BaseViewHolder, item: PositionType) {
        holder.setText(R.id.tv_tag, item.name)
        holder.itemView.isSelected =  checkedPosition == holder.adapterPosition
    }

    fun getChecked(): PositionType? {
        return if (checkedPosition in data.indices) data[checkedPosition] else null
    }

    private fun smoothScrollToPosition(position: Int) {
        // Scrolling happens only with a CenterLinearLayoutManager; any other manager leaves the
        // list where it is.
        if (recyclerView.layoutManager is CenterLinearLayoutManager) {
            (recyclerView.layoutManager as CenterLinearLayoutManager)
                .scrollToCenter(recyclerView, position)
        }
    }

}
