/*
 * Shows a popup category list in which one row is marked, falling back to the row whose id is -1
 * when nothing else has been chosen. A data observer clears the cached index of that row on each
 * full data change and, if no row is marked yet, marks it. setChecked looks rows up by id, moves
 * the mark through setCheckedPos and refreshes the old and new rows.
 */
package com.prirara.mechanical.activity.secondarymarket.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.renravex.machanical.libcommon.base.BaseAdapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategory
import com.prirara.mechanical.job.common.simple.DataSetChangeObserver

class ChooseSecCategoryPopupAdapter :
    BaseAdapter<SecCategory, BaseViewHolder>(R.layout.choose_sec_category_popup_item) {

    /**
     * Cached index of the item whose id is -1; once found, it is reused until the data is fully changed.
     */
    private var unlimitedPos: Int? = null
    private var checkedPos = -1

    init {
        // onChanged runs when the whole list is replaced, so the cached index is dropped before
        // unlimitedPosition searches the new data.
        registerAdapterDataObserver(object : DataSetChangeObserver() {
            override fun onChanged() {
                unlimitedPos = null
                // An existing mark is kept as the same index across data changes; only an unmarked
                // list falls back to the -1 row.
                if (checkedPos < 0) {
                    checkedPos = unlimitedPosition
                }
            }
        })
    }

    override fun convert(helper: BaseViewHolder, item: SecCategory) {
        val position: Int = helper.adapterPosition - headerLayoutCount
        val checked: Boolean = checkedPos == position
        val tvValue: TextView = helper.getView(R.id.tv_name)
        tvValue.text = item.name
        tvValue.isSelected = checked
        helper.getView<ImageView>(R.id.iv_sign).visibility = if (checked) View.VISIBLE else View.GONE
    }

    fun setChecked(id: Long?) {
        if (id == null) return
        if (data.isNullOrEmpty()) return
        var position = -1
        for ((index, secCategory) in data.withIndex()) {
            if (id == secCategory.id) {
                position = index
                break
            }
        }
        // Missing ids and the row already marked return early, so no refresh happens.
        if (position < 0 || checkedPos == position) return
        val oldPos = checkedPos
        setCheckedPos(position)
        notifyItemChanged(oldPos)
        notifyItemChanged(checkedPos)
    }

    private fun setCheckedPos(pos: Int) {
        // Values of -1 or below redirect to the -1 row; with that row at index 0, pos -1 gives 0.
        // setChecked only passes indexes of 0 or more.
        checkedPos = if (pos <= -1) unlimitedPosition else pos
    }

    private val unlimitedPosition: Int
        get() {
            // Served from the cache without rescanning. Data edits that do not trigger onChanged
            // leave the cache as it is.
            if (unlimitedPos != null) return unlimitedPos!!
            if (data.isNullOrEmpty()) return -1
            data.forEachIndexed { index, secCategory ->
                if (secCategory.id == -1L) {
                    unlimitedPos = index
                    return unlimitedPos!!
                }
            }
            return -1
        }
}
