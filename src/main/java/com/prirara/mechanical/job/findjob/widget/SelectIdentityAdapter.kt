/*
 * Lists Dict items by name and marks at most one row as selected. setChecked stores a data index
 * and redraws every row, and checked returns that item, or null while the index is negative.
 */
package com.prirara.mechanical.job.findjob.widget

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.Dict

class SelectIdentityAdapter : BaseAdapter<Dict, BaseViewHolder>(R.layout.select_identity_item) {
    private var checkedPos = -1

    override fun convert(holder: BaseViewHolder, item: Dict) {
        // Subtracting the header count turns the adapter position into the data index that
        // setChecked uses.
        val position = holder.adapterPosition - headerLayoutCount
        holder.itemView.isSelected = checkedPos == position

        holder.setText(R.id.tvName, item.name)
    }

    fun setChecked(pos: Int) {
        checkedPos = pos
        notifyDataSetChanged()
    }

    val checked: Dict?
        get() = if (checkedPos < 0) null else data[checkedPos]
}
