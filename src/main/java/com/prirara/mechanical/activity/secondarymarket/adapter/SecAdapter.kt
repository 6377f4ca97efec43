/*
 * Binds the secondary-market list, choosing among three row layouts: advert, folded group and
 * normal entry. Each item's isAd and isFold flags set its view type. All binding goes to one
 * SecAdapterConverter, built without business-type tags and with this adapter's fromMode.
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

class SecAdapter @JvmOverloads constructor(
    var businessType: Int,
    val fromMode: Int = 0
) : BaseAdapter<SecListItem, BaseViewHolder>(null) {

    private val converter: SecAdapterConverter

    init {
        converter = SecAdapterConverter(false, this, fromMode)
        multiTypeDelegate = object : MultiTypeDelegate<SecListItem>() {
            override fun getItemType(item: SecListItem): Int {
                // Advert wins over fold, so an item with both flags set is bound as an advert.
                if (item.isAd) {
                    return TYPE_AD
                }
                return if (item.isFold) TYPE_FOLD else TYPE_NORMAL
            }
        }
        // Ties each type id to its layout; the converter branches on these same ids, so a new type
        // needs both a layout here and a branch there.
        multiTypeDelegate
            .registerItemType(TYPE_AD, R.layout.list_item_express_ad)
            .registerItemType(TYPE_NORMAL, R.layout.sec_rent_sell_item)
            .registerItemType(TYPE_FOLD, R.layout.sec_rent_sell_item_fold)
    }

    override fun convert(helper: BaseViewHolder, item: SecListItem) {
        converter.convert(context, helper, item)
    }
}
