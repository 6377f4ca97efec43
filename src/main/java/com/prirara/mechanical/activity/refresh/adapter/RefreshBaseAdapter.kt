/*
 * Base for timing-refresh adapters that keeps a set of checked data indices and redraws only
 * checkbox state through a payload. Subclasses call setUiChecked from their bind code, so full
 * rebinds match. Indices are data positions; header count is added when notifying and subtracted
 * when reading the holder.
 */
package com.prirara.mechanical.activity.refresh.adapter

import android.widget.CheckBox

import cn.renravex.machanical.libcommon.base.BaseAdapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem

/**
 * 描述：定时刷新列表适配器基类，维护选中状态
 */
abstract class RefreshBaseAdapter(resLayout: Int) :
    BaseAdapter<TimingRefreshItem, BaseViewHolder>(resLayout) {

    companion object {
        const val PAYLOADS_CHECKED = 1
    }

    /**
     * Insertion order is kept, so getCheckedData returns items in the order they were checked.
     */
    private val checkedPos: MutableSet<Int> = LinkedHashSet()

    override fun convertPayloads(
        helper: BaseViewHolder,
        item: TimingRefreshItem?,
        payloads: List<Any>
    ) {
        super.convertPayloads(helper, item, payloads)

        // Payloads other than PAYLOADS_CHECKED are ignored here after the base handling.
        for (payload in payloads) {
            if (payload == PAYLOADS_CHECKED) {
                setUiChecked(helper)
            }
        }
    }

    /**
     * 切换选择状态
     *
     * @return 返回当前的状态：[true]：被选中，[false]：被移除选择
     */
    fun toggleChecked(pos: Int): Boolean {
        // E.g. with {2} checked, toggleChecked(2) unchecks and returns false; toggleChecked(5)
        // then checks and returns true.
        return if (checkedPos.contains(pos)) {
            setUnchecked(pos)
            false
        } else {
            setChecked(pos)
            true
        }
    }

    /**
     * 设置选中状态
     */
    fun setChecked(pos: Int) {
        checkedPos.add(pos)
        // The payload lets convertPayloads refresh only the checked UI instead of rebinding the
        // whole row.
        notifyItemChanged(pos + headerLayoutCount, PAYLOADS_CHECKED)
    }

    /**
     * 設置未選中狀態
     */
    fun setUnchecked(pos: Int) {
        checkedPos.remove(pos)
        notifyItemChanged(pos + headerLayoutCount, PAYLOADS_CHECKED)
    }

    /**
     * 更新选中状态
     */
    fun setUiChecked(helper: BaseViewHolder) {
        val pos = helper.adapterPosition - headerLayoutCount
        val isChecked = checkedPos.contains(pos)
        helper.itemView.isSelected = isChecked
        helper.getView<CheckBox>(R.id.checkbox).isChecked = isChecked
    }

    /**
     * 选中的数据
     */
    fun getCheckedData(): List<TimingRefreshItem> {
        val list: MutableList<TimingRefreshItem> = ArrayList()
        for (pos in checkedPos) {
            list.add(data[pos])
        }
        return list
    }

    fun setCheckedData(checkedData: List<TimingRefreshItem>?) {
        if (checkedData.isNullOrEmpty()) {
            checkedPos.clear()
            notifyItemRangeChanged(0, data.size, PAYLOADS_CHECKED)
            return
        }

        val checkedIds: MutableList<Long> = ArrayList(checkedData.size)
        for (item in checkedData) {
            checkedIds.add(item.id)
        }
        setCheckedIds(checkedIds)
    }

    /**
     * Maps ids to current data positions: an id absent from data is ignored, and every item with a
     * matching id is checked. E.g. data ids [7, 9, 12] and checkedIds [12, 7, 40] give checked
     * positions [0, 2].
     */
    fun setCheckedIds(checkedIds: List<Long>) {
        if (checkedIds.isEmpty()) {
            checkedPos.clear()
            notifyItemRangeChanged(0, data.size, PAYLOADS_CHECKED)
            return
        }

        val ids: MutableList<Long> = ArrayList(data.size)
        for (item in data) {
            ids.add(item.id)
        }

        val positions: MutableList<Int> = ArrayList()
        var i = 0
        for (id in ids) {
            if (checkedIds.contains(id)) {
                positions.add(i)
            }
            i++
        }

        checkedPos.clear()
        checkedPos.addAll(positions)

        notifyItemRangeChanged(0, data.size, PAYLOADS_CHECKED)
    }

    fun checkAll(isChecked: Boolean) {
        if (isChecked) {
            val count = data.size
            for (i in 0 until count) {
                checkedPos.add(i)
            }
        } else {
            checkedPos.clear()
        }
        // A full rebind is used here, relying on each subclass bind calling setUiChecked.
        notifyDataSetChanged()
    }

}
