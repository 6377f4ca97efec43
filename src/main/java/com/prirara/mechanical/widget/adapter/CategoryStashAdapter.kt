/*
 * Binds each ICategory to a category_stash_item row that shows only its name, with no selection or
 * click state kept here.
 */
package com.prirara.mechanical.widget.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.widget.bean.ICategory

class CategoryStashAdapter : BaseAdapter<ICategory, BaseViewHolder>(R.layout.category_stash_item) {

    override fun convert(helper: BaseViewHolder, item: ICategory) {
        helper.setText(R.id.tv_name, item.name)
    }
}
