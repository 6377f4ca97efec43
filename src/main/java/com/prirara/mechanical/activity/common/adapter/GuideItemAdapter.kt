/*
 * Binds each guide page's image and forwards taps on its start button to the adapter's child-click
 * listener.
 */
package com.prirara.mechanical.activity.common.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R

class GuideItemAdapter : BaseAdapter<GuideItem, BaseViewHolder>(R.layout.guide_item_view) {

    override fun convert(helper: BaseViewHolder, item: GuideItem) {
        helper.addOnClickListener(R.id.mStart)
        // Subtracting headerLayoutCount turns the holder position into a data index. With four
        // items, only index 3 makes the start button visible.
        val i = helper.adapterPosition - headerLayoutCount
        val resId = item.resId
        if (resId != null) {
            helper.setImageResource(R.id.mImage, resId)
        }
        helper.setGone(R.id.mStart, i == data.size - 1)
    }

}
