/*
 * Renders a single-select category list of WorkType rows, each with a point indicator.
 * checkedPosition stores a data index, and setting it refreshes the old and new rows offset by
 * headerLayoutCount. pointPos holds data positions whose point view visibility is passed to
 * setGone. updateRedPoint replaces that list and sends a PAYLOAD_POINT partial refresh, so
 * convertPayloads updates only the point view instead of rebinding the whole row.
 */
package com.prirara.mechanical.job.widget.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.adapter.JobBaseAdapter
import com.prirara.mechanical.job.common.bean.WorkType

class ChooseWorkTypeDrawerCategoryAdapter : JobBaseAdapter<WorkType, BaseViewHolder>(R.layout.choose_common_drawer_category_item) {

    companion object {
        const val PAYLOAD_POINT = 1
    }

    var checkedPosition = -1
        set(value) {
            val lastPos = field
            field = value
            if (lastPos >= 0) {
                notifyItemChanged(lastPos + headerLayoutCount)
            }
            notifyItemChanged(value + headerLayoutCount)
        }

    private val pointPos = mutableListOf<Int>()

    override fun convert(holder: BaseViewHolder, item: WorkType) {
        val pos = holder.adapterPosition - headerLayoutCount
        holder.setText(R.id.title, item.name)
        holder.itemView.isSelected = checkedPosition == pos
        holder.setGone(R.id.point, pointPos.contains(pos))
    }

    override fun convertPayloads(helper: BaseViewHolder, item: WorkType?, payloads: MutableList<Any?>) {
        val pos = helper.adapterPosition - headerLayoutCount
        for (obj in payloads) {
            // Each payload is expected to be an Int, because it is cast before the comparison.
            if (obj as Int == PAYLOAD_POINT) {
                helper.setGone(R.id.point, pointPos.contains(pos))
            }
        }
    }

    fun updateRedPoint(positions: List<Int>?) {
        pointPos.clear()
        if (positions != null) {
            pointPos.addAll(positions)
        }
        // Every data row gets the payload (for example, 5 items gives positions 0 to 4), so rows
        // whose point was removed update too.
        notifyItemRangeChanged(0, data.size, PAYLOAD_POINT)
    }

    fun getPositionByPid(pid: Long): Int {
        val data = this.data
        if (data.isNullOrEmpty()) return -1
        for ((pos, item) in data.withIndex()) {
            // Matches on pid and returns the first hit; the result is -1 for empty data or no
            // match.
            val itemId = item.pid
            if (pid == itemId) return pos
        }
        return -1
    }

    fun getPositionById(id: Long): Int {
        val data = this.data
        if (data.isNullOrEmpty()) return -1
        for ((pos, item) in data.withIndex()) {
            // Same as getPositionByPid but compares the item's own id.
            val itemId = item.id
            if (id == itemId) return pos
        }
        return -1
    }

    fun clear() {
        // Reset through the setter so the previously checked row is refreshed; the full notify
        // then repaints the points.
        checkedPosition = -1
        pointPos.clear()
        notifyDataSetChanged()
    }

}
