/*
 * Lists parent categories with one selected row, whose item view gets the selected state.
 * Assigning checkedPosition refreshes the old and new rows, and getPositionById turns a category
 * id into the index to assign, or -1.
 */
package com.prirara.mechanical.activity.secondarymarket.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategory

class ChooseSecCategoryParentAdapter :
    BaseAdapter<SecCategory, BaseViewHolder>(R.layout.choose_common_drawer_category_item) {

    var checkedPosition = -1
        set(value) {
            val oldValue = field
            field = value
            if (oldValue >= 0) notifyItemChanged(oldValue)
            notifyItemChanged(field)
        }

    override fun convert(helper: BaseViewHolder, item: SecCategory) {
        val position = helper.adapterPosition - headerLayoutCount
        helper.setText(R.id.tv_name, item.name)
            .itemView.isSelected = checkedPosition == position
    }

    /**
     * A null id or empty data yields -1; otherwise the first row whose id equals the given one
     * wins.
     */
    fun getPositionById(id: Long?): Int {
        if (data.isNullOrEmpty()) return -1
        data.forEachIndexed { index, secCategory ->
            if (id != null) {
                if (id == secCategory.id) {
                    return index
                }
            }
        }
        return -1
    }
}
