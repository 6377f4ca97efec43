/*
 * A single-choice category list. The row whose position equals checkedPos is drawn selected, with
 * its label icon visible. getPositionById turns a category id into the index to assign.
 */
package com.prirara.mechanical.adapter

import android.view.ViewGroup
import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.MerchantTypeBean

class ChooseTypeCategoryAdapter :
    BaseAdapter<MerchantTypeBean, BaseViewHolder>(R.layout.szjx_common_chose_category_item) {

    /**
     * Negative values become 0, so -1 selects the first row. Every assignment redraws all rows.
     */
    var checkedPos: Int = 0
        set(value) {
            field = if (value < 0) 0 else value
            notifyDataSetChanged()
        }

    init {
        setEmptyViewEnable(false)
    }

    override fun convert(helper: BaseViewHolder, item: MerchantTypeBean) {
        val checked = helper.adapterPosition == checkedPos

        helper.getView<ViewGroup>(R.id.item_layout).isSelected = checked

        helper.setText(R.id.name, item.name)
            .setVisible(R.id.icon_label, checked)
    }

    /**
     * 根据数据ID定位当前位置
     */
    fun getPositionById(id: Long?): Int {
        if (id == null) return -1
        // Indexes are counted after null entries are dropped. They line up with adapter positions
        // only when data holds no nulls.
        data.filterNotNull().forEachIndexed { index, bean ->
            if (bean.id == id) return index
        }
        return -1
    }
}
