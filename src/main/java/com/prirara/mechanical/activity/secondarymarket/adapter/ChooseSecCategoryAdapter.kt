/*
 * Renders a sectioned category list in which header rows show a parent name wrapped in dashes and
 * ordinary rows show a child name, with one checked row. Setting checkedPosition redraws the old
 * and new rows so convert can mark the chosen one. getPositionByPid maps a parent id to the first
 * row that belongs to it.
 */
package com.prirara.mechanical.activity.secondarymarket.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategorySection

class ChooseSecCategoryAdapter : BaseSectionQuickAdapter<SecCategorySection, BaseViewHolder>(
    R.layout.choose_drawer_common_item, R.layout.choose_drawer_common_head_item, null
) {
    /**
     * Index into data of the checked row, -1 for none. The setter refreshes the previous row only
     * when it was 0 or more.
     */
    var checkedPosition = -1
        set(value) {
            val oldValue = field
            field = value
            if (oldValue >= 0) notifyItemChanged(oldValue)
            notifyItemChanged(field)
        }

    override fun convertHead(helper: BaseViewHolder, item: SecCategorySection) {
        helper.setText(R.id.tv_head_name, "--${item.data.name}--")
    }

    override fun convert(helper: BaseViewHolder, item: SecCategorySection) {
        // Subtracts header views so the index counts from the start of data, as checkedPosition
        // does.
        val position = helper.adapterPosition - headerLayoutCount
        helper.setText(R.id.tv_name, item.data.name)
            .itemView.isSelected = checkedPosition == position
    }

    fun getPositionByPid(pid: Long): Int {
        if (data.isNullOrEmpty()) return -1
        // Headers match on their own id and children on their pid, so a parent's header row wins
        // if it comes first. For example, data [header id 5, child pid 5] with pid 5 returns 0.
        data.forEachIndexed { index, secCategorySection ->
            val id: Long = if (secCategorySection.isHeader) {
                secCategorySection.data.id
            } else {
                secCategorySection.data.pid
            }
            if (pid == id) {
                return index
            }
        }
        return -1
    }
}
