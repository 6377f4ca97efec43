/*
 * Lists quick-filter entries and keeps at most one of them checked, tracked as an index into the
 * data list rather than an adapter position. Header rows are added back when notifying or
 * scrolling and subtracted when binding. Changing the selection redraws only the old and new rows
 * and, with a centering layout manager, scrolls the new one into view.
 */
package com.prirara.mechanical.activity.company.adapter

import androidx.recyclerview.widget.RecyclerView
import cn.hutool.core.collection.CollUtil
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.widget.CenterLinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.CompanyQuickMap

class QuickModelAdapter : BaseAdapter<CompanyQuickMap, BaseViewHolder>(R.layout.quick_model_item) {

    /**
     * -1 means nothing is checked; only setCheckedPosition changes it.
     */
    var checkedPosition = -1
        private set

    init {
        setEmptyViewEnable(false)
    }

    override fun convert(helper: BaseViewHolder, item: CompanyQuickMap) {
        val position = helper.adapterPosition - headerLayoutCount
        helper.setText(R.id.tv_title, item.name)
        helper.itemView.isSelected = checkedPosition == position
    }

    /**
     * Returns true when pos is already checked, even when both are -1, and otherwise returns false
     * only for a negative pos, which clears the selection.
     */
    fun setCheckedPosition(pos: Int): Boolean {
        if (checkedPosition == pos) {
            return true
        }

        val lastCheckedPosition = checkedPosition
        checkedPosition = pos
        if (lastCheckedPosition >= 0) {
            notifyItemChanged(lastCheckedPosition + headerLayoutCount)
        }
        return if (pos >= 0) {
            notifyItemChanged(pos + headerLayoutCount)
            smoothScrollToPosition(pos + headerLayoutCount)
            true
        } else {
            false
        }
    }

    /**
     * The first item with a matching id wins; with empty data or no match the current selection
     * stays and false is returned.
     */
    fun setCheckedById(typeId: Long): Boolean {
        if (CollUtil.isEmpty(data)) {
            return false
        }
        val data = getData()
        for (i in data.indices) {
            if (data[i].id == typeId) {
                setCheckedPosition(i)
                return true
            }
        }
        return false
    }

    val checkedItem: CompanyQuickMap? get() = getItem(checkedPosition)

    private fun smoothScrollToPosition(position: Int) {
        if (recyclerView == null) {
            return
        }

        if (recyclerView!!.layoutManager is CenterLinearLayoutManager) {
            val layoutManager = recyclerView!!.layoutManager as CenterLinearLayoutManager?
            layoutManager!!.smoothScrollToPosition(recyclerView!!, RecyclerView.State(), position)
        }
    }
}
