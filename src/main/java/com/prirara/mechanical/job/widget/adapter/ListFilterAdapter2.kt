/*
 * Lays out filter chips with a set width and an optional set height, each having a state in
 * ListFilterBean2.level: 0 is unselected with a gray expand icon, 1 is selected with a blue expand
 * icon, and 2 is selected with a close icon. The setLevel methods change a bean's level and
 * refresh its row. setLevel1 on a reject item, and setLevel2 on any item, reset the other reject
 * items that are not at level 0. checkedList collects selected beans as rows bind and drops them
 * when their level returns to 0; getChecked returns a copy.
 */
package com.prirara.mechanical.job.widget.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.job.widget.bean.ListFilterBean2

class ListFilterAdapter2 : BaseQuickAdapter<ListFilterBean2, BaseViewHolder>(R.layout.list_filter_view_item2) {

    var itemWidth = 0
    var itemHeight = 0

    /**
     * A set, so a bean bound several times is stored once, keyed by the bean's equality.
     */
    private val checkedList: MutableSet<ListFilterBean2> = mutableSetOf()

    override fun convert(helper: BaseViewHolder, item: ListFilterBean2) {
        val lp = helper.itemView.layoutParams
        lp.width = itemWidth

        // An itemHeight of 0 means wrap content; itemWidth has no such fallback, so a width of 0
        // yields zero-width items.
        lp.height = if (itemHeight == 0) ViewGroup.LayoutParams.WRAP_CONTENT else itemHeight

        helper.setText(R.id.name, item.display)
        val ivSign = helper.getView<ImageView>(R.id.iv_sign)
        // Levels outside 0 to 2 keep the previous icon and count as unselected.
        var selected = false
        when (item.level) {
            0 -> {
                ivSign.setImageResource(R.drawable.ic_dropdown_expand_solid_gray_6dp)
            }
            1 -> {
                selected = true
                ivSign.setImageResource(R.drawable.ic_dropdown_expand_solid_blue_6dp)
            }
            2 -> {
                selected = true
                ivSign.setImageResource(R.drawable.ic_close_blue_11dp)
            }
        }
        helper.itemView.isSelected = selected
        helper.getView<TextView>(R.id.name).isSelected = selected

        // Membership is synced at bind time, so a bean raised to level 1 or 2 shows in getChecked
        // only after its row rebinds.
        if (selected) {
            checkedList.add(item)
        } else {
            checkedList.remove(item)
        }
    }

    fun setLevelNone(position: Int) {
        // An out-of-range position gives a null item and makes this a no-op.
        val item = getItem(position) ?: return
        item.level = 0
        checkedList.remove(item)
        notifyItemChanged(position)
    }

    fun setLevel1(position: Int) {
        val item = getItem(position) ?: return
        item.level = 1
        notifyItemChanged(position)
        if (item.isReject){ //反选排斥项去掉选中状态
            data.forEachIndexed { index, bean ->
                if (index != position && bean.isReject && bean.level != 0){
                    bean.level = 0
                    checkedList.remove(bean)
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun setLevel2(position: Int) {
        val item = getItem(position) ?: return
        item.level = 2
        notifyItemChanged(position)
        // Unlike setLevel1, this sweep runs whether or not the chosen item is a reject item.
        data.forEachIndexed { index, bean ->
            if (index != position && bean.level != 0 && bean.isReject){ //反选排斥项去掉选中状态
                bean.level = 0
                checkedList.remove(bean)
                notifyItemChanged(index)
            }
        }
    }

    fun getChecked(): List<ListFilterBean2> {
        return checkedList.toList()
    }

    fun indexOf(bean: ListFilterBean2): Int {
        // Compares with ==, which uses equals, and returns the first matching index or -1.
        data.forEachIndexed { index, o ->
            if (bean == o) return index
        }
        return -1
    }

    fun clearChecked() {
        val data = this.data
        // Empty data returns early and leaves checkedList unchanged.
        if (data.isNullOrEmpty()) return
        data.forEachIndexed { index, bean ->
            if (bean.level != 0) {
                bean.level = 0
                notifyItemChanged(index)
            }
            checkedList.clear()
        }

    }

}
