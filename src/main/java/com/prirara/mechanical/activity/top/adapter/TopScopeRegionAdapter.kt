/*
 * Lists the chosen top scope regions, one CheckedTextView per Region, labelled with its safeName.
 */
package com.prirara.mechanical.activity.top.adapter

import android.widget.CheckedTextView
import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.job.common.bean.Region

/**
 * description : 已选的置顶范围列表，点击条目取消该范围
 */
class TopScopeRegionAdapter : BaseAdapter<Region, BaseViewHolder>(R.layout.top_scope_region_item) {

    override fun convert(holder: BaseViewHolder, item: Region) {
        // safeName is the label. The view is set checked on every bind, so a recycled row never
        // shows an unchecked state.
        holder.setText(R.id.ctv_item, item.safeName)
        // 列表中都是已选中的范围
        holder.getView<CheckedTextView>(R.id.ctv_item).isChecked = true
    }
}
