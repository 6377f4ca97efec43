/*
 * Dropdown list of dictionary entries in which one entry can be marked selected. setChecked finds
 * the item's index, and setCheckedPos redraws only the old and new rows.
 */
package com.prirara.mechanical.widget.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.bean.DictionaryBean
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R

class SimpleDropdownAdapter : BaseAdapter<DictionaryBean, BaseViewHolder>(R.layout.simple_dropdown_item) {

    private var checkedPos = -1

    private fun setCheckedPos(checkedPos: Int) {
        val oldPos = this.checkedPos
        if (oldPos >= 0) {
            // The field is updated before notifying so the old row rebinds as unselected; moving
            // from 2 to 5 rebinds rows 2 and 5.
            this.checkedPos = checkedPos
            notifyItemChanged(oldPos)
        }

        this.checkedPos = checkedPos
        if (this.checkedPos >= 0) {
            notifyItemChanged(this.checkedPos)
        }
    }

    override fun convert(helper: BaseViewHolder, item: DictionaryBean) {
        val pos = helper.adapterPosition - headerLayoutCount
        helper.setText(R.id.tv_name, item.name)
        helper.itemView.isSelected = pos == checkedPos
    }

    fun setChecked(item: DictionaryBean?) {
        // A null or unlisted item leaves the selection unchanged.
        if (item == null) return

        val index = getItemPosition(item)
        if (index >= 0) {
            setCheckedPos(index)
        }
    }
}
