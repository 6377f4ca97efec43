/*
 * Shows a single-choice list of Region rows: each row displays shortName for either type value,
 * and the row whose data index equals checkedPosition is marked selected. Setting checkedPosition
 * refreshes both the previous and the new row.
 */
package com.prirara.mechanical.job.widget.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.adapter.JobBaseAdapter
import com.prirara.mechanical.job.common.bean.Region

class ChooseRegionDrawerAdapter(val type: Int) : JobBaseAdapter<Region, BaseViewHolder>(R.layout.choose_drawer_common_item) {
    var checkedPosition = -1
        set(value) {
            val lastPos = field
            field = value
            if (lastPos >= 0) {
                notifyItemChanged(lastPos + headerLayoutCount)
            }
            notifyItemChanged(value + headerLayoutCount)
        }

    override fun convert(holder: BaseViewHolder, item: Region) {
        // Adapter positions include headerLayoutCount, so it is subtracted to compare with
        // checkedPosition, which stores data indices.
        val pos = holder.adapterPosition - headerLayoutCount
        when (type) {
            TYPE_PROVINCE -> holder.setText(R.id.title, item.shortName)
            TYPE_CITY -> holder.setText(R.id.title, item.shortName)
        }
        holder.itemView.isSelected = checkedPosition == pos
    }
}
