/*
 * Binds a combined secondary-market list with the same three row layouts as SecAdapter, but its
 * converter shows business tags. Each item's isAd and isFold flags pick the view type, and convert
 * hands every row to the converter, which runs with its default fromMode of 0.
 */
package com.prirara.mechanical.activity.secondarymarket.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.adapter.SecAdapterConverter.Companion.TYPE_AD
import com.prirara.mechanical.activity.secondarymarket.adapter.SecAdapterConverter.Companion.TYPE_FOLD
import com.prirara.mechanical.activity.secondarymarket.adapter.SecAdapterConverter.Companion.TYPE_NORMAL
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem

class SecAllAdapter : BaseAdapter<SecListItem, BaseViewHolder>(null) {

    /**
     * true makes titles carry a business tag and has the fold view show business type names.
     */
    private val converter = SecAdapterConverter(true, this)

    init {
        multiTypeDelegate = object : MultiTypeDelegate<SecListItem>() {
            override fun getItemType(item: SecListItem): Int {
                // Adverts take priority over folding, as in SecAdapter.
                if (item.isAd) {
                    return TYPE_AD
                }
                return if (item.isFold) TYPE_FOLD else TYPE_NORMAL
            }
        }
        multiTypeDelegate
            .registerItemType(TYPE_AD, R.layout.list_item_express_ad)
            .registerItemType(TYPE_NORMAL, R.layout.sec_rent_sell_item)
            .registerItemType(TYPE_FOLD, R.layout.sec_rent_sell_item_fold)
    }

    override fun convert(helper: BaseViewHolder, item: SecListItem) {
        converter.convert(context, helper, item)
    }
}
