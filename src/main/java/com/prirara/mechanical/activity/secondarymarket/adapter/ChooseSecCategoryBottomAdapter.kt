/*
 * Shows a flat category list in which at most one row is marked by a selected label and a visible
 * sign icon. setChecked looks up a category by id, moves the mark and refreshes just the old and
 * new rows. convert then compares each row's data index with the stored index.
 */
package com.prirara.mechanical.activity.secondarymarket.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.renravex.machanical.libcommon.base.BaseAdapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.bean.SecCategory

class ChooseSecCategoryBottomAdapter :
    BaseAdapter<SecCategory, BaseViewHolder>(R.layout.choose_sec_category_bottom_dialog_item) {

    /**
     * Index into data of the marked row, -1 while none is marked.
     */
    private var checkedPos = -1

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
        // Unknown ids, and re-selecting the row already marked, leave the mark and the views
        // unchanged.
        if (position < 0 || checkedPos == position) return
        val oldPos = checkedPos
        checkedPos = position
        notifyItemChanged(oldPos)
        notifyItemChanged(checkedPos)
    }
}
