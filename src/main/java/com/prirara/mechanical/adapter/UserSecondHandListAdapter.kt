/*
 * A list adapter for sec_rent_sell_item rows that hands every bind to one SecAdapterConverter,
 * created at construction with true, the adapter itself and fromMode.
 */
package com.prirara.mechanical.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.adapter.SecAdapterConverter
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem

class UserSecondHandListAdapter(var fromMode: Int = 0) :
    BaseAdapter<SecListItem, BaseViewHolder>(R.layout.sec_rent_sell_item) {

    private val converter: SecAdapterConverter

    init {
        // fromMode is an Int passed by value here, so assigning fromMode later does not change
        // what the converter holds.
        converter = SecAdapterConverter(true, this, fromMode)
    }

    override fun convert(helper: BaseViewHolder, item: SecListItem) {
        converter.convert(context, helper, item)
    }

}
