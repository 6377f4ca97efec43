/*
 * Shows a sectioned drawer list of WorkTypeSection entries, where header rows show the group name
 * between dashes and item rows show selectable work type names. Selection is multi-choice:
 * checkedPos holds positions, each mutator updates it and then refreshes the affected row, and
 * convert marks a row selected when its position is in the list. The getters map stored positions
 * back to sections or their WorkType payloads through getItem. getPositionByPid finds the first
 * entry whose id (for headers) or pid (for items) matches.
 */
package com.prirara.mechanical.job.widget.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.WorkType
import com.prirara.mechanical.job.common.bean.WorkTypeSection

class ChooseWorkTypeDrawerAdapter : BaseSectionQuickAdapter<WorkTypeSection, BaseViewHolder>(
    R.layout.choose_drawer_common_item, R.layout.choose_drawer_common_head_item, null) {

    private val checkedPos = mutableListOf<Int>()

    override fun convertHead(helper: BaseViewHolder, item: WorkTypeSection) {
        convertHeader(helper, item)
    }

    private fun convertHeader(helper: BaseViewHolder, item: WorkTypeSection) {
        helper.setText(R.id.tv_head_name, "----${item.data.name}----")
    }

    override fun convert(holder: BaseViewHolder, item: WorkTypeSection) {
        val pos = holder.adapterPosition - headerLayoutCount
        holder.setText(R.id.title, item.data.name)
        holder.itemView.isSelected = checkedPos.contains(pos)
    }

    fun getPositionByPid(pid: Long): Int {
        val data = this.data
        if (data.isNullOrEmpty()) return -1
        for ((pos, item) in data.withIndex()) {
            // The scan returns the first match in order, so a header whose id equals pid wins over
            // later items carrying that pid.
            val id = if (item.isHeader) item.data.id else item.data.pid
            if (pid == id) return pos
        }
        return -1
    }

    fun getCheckedData(): MutableList<WorkTypeSection> {
        val checkedList = mutableListOf<WorkTypeSection>()
        for (pos in checkedPos) {
            // Positions for which getItem gives null are skipped rather than added.
            getItem(pos)?.run { checkedList.add(this) }
        }
        return checkedList
    }

    fun getCheckedWorkType(): MutableList<WorkType> {
        val checkedList = mutableListOf<WorkType>()
        for (pos in checkedPos) {
            getItem(pos)?.run {
                data?.run { checkedList.add(this) }
            }
        }
        return checkedList
    }

    fun getCheckedSize(): Int {
        return checkedPos.size
    }

    fun setCheckedPos(position: Int) {
        if (position < 0) return
        // Earlier checked rows leave the list without a notify call; only the new position is
        // refreshed here.
        checkedPos.clear()
        addCheckedPos(position)
    }

    /**
     * Returns the new state: true when the position became checked, false when it was unchecked.
     */
    fun toggleCheckedPos(position: Int): Boolean {
        return if (checkedPos.contains(position)) {
            removeCheckedPos(position)
            false
        } else {
            addCheckedPos(position)
            true
        }
    }

    fun addCheckedPos(position: Int) {
        // Negative and already stored positions are ignored, so each position appears at most
        // once.
        if (position >= 0 && !checkedPos.contains(position)) {
            checkedPos.add(position)
            notifyItemChanged(position)
        }
    }

    fun removeCheckedPos(position: Int) {
        if (position >= 0 && checkedPos.contains(position)) {
            // Kotlin's remove takes the element here, not an index (removeAt is separate), so the
            // value equal to position is removed.
            checkedPos.remove(position)
            notifyItemChanged(position)
        }
    }

    fun isChecked(position: Int): Boolean {
        return checkedPos.contains(position)
    }

    fun clear() {
        checkedPos.clear()
        // A full refresh, because every formerly checked row must repaint as unselected.
        notifyDataSetChanged()
    }

}
