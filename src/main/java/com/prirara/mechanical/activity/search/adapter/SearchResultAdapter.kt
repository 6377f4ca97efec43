/*
 * Search-results list with one row layout per business type. The delegate reads each item's
 * businessTypeId, and convert passes the matching nested object to a converter that fills the row.
 */
package com.prirara.mechanical.activity.search.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.business.BusinessType

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.search.bean.SearchResultItem
import com.prirara.mechanical.adapter.BuySearchConverter
import com.prirara.mechanical.adapter.NeedRentSearchConverter
import com.prirara.mechanical.adapter.RentSellListConverter

/**
 * The layout is null because every layout comes from the type registrations below.
 */
class SearchResultAdapter : BaseAdapter<SearchResultItem, BaseViewHolder>(null) {

    init {
        multiTypeDelegate = object : MultiTypeDelegate<SearchResultItem>() {
            override fun getItemType(item: SearchResultItem): Int {
                return item.businessTypeId
            }
        }
        multiTypeDelegate.run {
            // RENT and SELL share a layout and the rent/sell converter; only the field read from
            // the item differs.
            registerItemType(BusinessType.RENT.id, R.layout.search_rent_sell_item)
            registerItemType(BusinessType.SELL.id, R.layout.search_rent_sell_item)
            registerItemType(BusinessType.NEED_RENT.id, R.layout.search_need_rent_item)
            registerItemType(BusinessType.BUY.id, R.layout.search_buy_item)
        }
    }

    /**
     * There is one converter per layout family, created once and reused for every row.
     */
    private val rentSellConverter = RentSellListConverter()
    private val needRentBuyConverter = NeedRentSearchConverter()
    private val buyConverter = BuySearchConverter()

    override fun convert(helper: BaseViewHolder, item: SearchResultItem) {
        // The view type equals businessTypeId. Ids outside these four match no branch, so their
        // rows are left unbound.
        when (helper.itemViewType) {
            BusinessType.RENT.id ->
                rentSellConverter.convert(context, helper, item.rent)
            BusinessType.SELL.id ->
                rentSellConverter.convert(context, helper, item.sell)
            BusinessType.NEED_RENT.id ->
                needRentBuyConverter.convert(context, helper, item.needRent)
            BusinessType.BUY.id ->
                buyConverter.convert(context, helper, item.buy)
        }
    }
}
