/*
 * Single-choice list of business types. setCheckedPosition moves the highlight, redraws the old
 * and new rows, and scrolls to the new one. convert marks a row as selected by comparing its data
 * index with the stored position.
 */
package com.prirara.mechanical.activity.search.adapter

import androidx.recyclerview.widget.RecyclerView

import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.search.bean.QuickBusinessType

class QuickBusinessTypeAdapter : BaseAdapter<QuickBusinessType, BaseViewHolder>(R.layout.quick_business_type_item) {

    /**
     * Data index of the highlighted item; -1 means no item is highlighted.
     */
    private var checkedPosition: Int = -1

    override fun convert(helper: BaseViewHolder, item: QuickBusinessType) {
        // Header rows are subtracted so that this index lines up with checkedPosition.
        val adapterPosition = helper.adapterPosition - headerLayoutCount
        helper.setText(R.id.name_view, item.name)
        helper.itemView.isSelected = adapterPosition == checkedPosition
    }

    /**
     * For example, moving from 2 to 5 redraws rows 2 and 5, scrolls to 5 and returns true. Any
     * negative pos clears the highlight and returns false.
     */
    fun setCheckedPosition(pos: Int): Boolean {
        if (checkedPosition == pos) return true

        val old = checkedPosition
        checkedPosition = pos

        if (old >= 0) notifyItemChanged(old)

        return if (checkedPosition >= 0) {
            notifyItemChanged(checkedPosition)
            smoothScrollToPosition(checkedPosition)
            true
        } else {
            false
        }
    }

    /**
     * This does nothing while the adapter is detached or when the list uses any other layout
     * manager.
     */
    private fun smoothScrollToPosition(position: Int) {
        if (recyclerView == null) return
        if (recyclerView.layoutManager is CenterLinearLayoutManager) {
            (recyclerView.layoutManager as CenterLinearLayoutManager).smoothScrollToPosition(recyclerView, RecyclerView.State(), position)
        }
    }
}
