/*
 * A list adapter of dictionary tags that supports multi-select, tracking checked rows by data
 * position in checkedPosList. Preselected ids can arrive before the data. In that case
 * setPreCheckedId parks them in preCheckedData, and the observer registered in init applies them
 * on the next full data change. Because selection is kept by position, every full data change also
 * clears all checks. Selections are read back through checked and getCheckedIds in the order the
 * rows were checked.
 */
package com.prirara.mechanical.activity.maintenance.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.bean.DictionaryBean
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.simple.DataSetChangeObserver

class CategoryTagAdapter : BaseAdapter<DictionaryBean, BaseViewHolder>(R.layout.category_tag_item) {

    /**
     * Ids waiting for data to arrive. They are applied at most once and then reset to null.
     */
    private var preCheckedData: List<Int>? = null
    /**
     * Positions exclude header rows, and the insertion order is the order in which items were
     * checked.
     */
    private val checkedPosList: MutableList<Int> = ArrayList<Int>()

    init {
        registerAdapterDataObserver(object : DataSetChangeObserver() {
            override fun onChanged() {
                // Positions from the old data no longer point at the same items, so they are
                // cleared before any pending ids are matched.
                checkedPosList.clear()
                if (preCheckedData.isNullOrEmpty()) {
                    return
                }
                matchPreCheckedId(preCheckedData)
                preCheckedData = null
            }
        })
    }

    override fun convert(helper: BaseViewHolder, item: DictionaryBean) {
        // Subtracting the header count maps the holder to the same data index stored in
        // checkedPosList.
        val pos = helper.adapterPosition - headerLayoutCount
        val isChecked = checkedPosList.contains(pos)
        helper.itemView.isSelected = isChecked
        // The corner mark is visible only on checked tags and is set to GONE otherwise.
        helper.setText(R.id.tag_name, item.name)
            .setGone(R.id.iv_corner_mark, isChecked)
    }

    /**
     * Null or empty input only drops the pending ids and keeps current checks. With no data yet,
     * the ids wait for the observer. Otherwise they are applied now and added to any existing
     * checks.
     */
    fun setPreCheckedId(preCheckedId: List<Int>?) {
        if (preCheckedId.isNullOrEmpty()) {
            preCheckedData = null
            return
        }

        if (data.isNullOrEmpty()) {
            preCheckedData = preCheckedId
            return
        }

        matchPreCheckedId(preCheckedId)
        preCheckedData = null
    }

    private fun matchPreCheckedId(preCheckedId: List<Int>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        if (preCheckedId.isNullOrEmpty()) {
            return
        }

        // Every item whose id matches is checked, and positions already checked are skipped. For
        // example, ids [5] over items with ids [3, 5, 5] check positions 1 and 2.
        for (presetId in preCheckedId) {
            for ((i, dictionaryBean) in data.withIndex()) {
                if (presetId == dictionaryBean.id && !checkedPosList.contains(i)) {
                    checkedPosList.add(i)
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Out-of-range positions are ignored. Otherwise the call toggles the position and redraws only
     * that row.
     */
    fun changeItemChecked(position: Int) {
        if (position < 0 || position >= data.size) {
            return
        }
        if (checkedPosList.contains(position)) {
            checkedPosList.remove(position)
        } else {
            checkedPosList.add(position)
        }
        notifyItemChanged(position)
    }

    /**
     * Maps checked positions to items in check order, giving an empty list when nothing is
     * checked.
     */
    val checked: List<DictionaryBean>
        get() {
            if (checkedPosList.isEmpty()) {
                return emptyList()
            }
            return checkedPosList.map { data.get(it) }
        }

    /**
     * Ids come out in the same check order as checked.
     */
    fun getCheckedIds(): List<Int> {
        if (checkedPosList.isEmpty()) {
            return emptyList()
        }
        return checkedPosList.map { data.get(it).id }
    }
}
