/*
 * Shows a buy list with two row kinds: ordinary buy entries and express ads, told apart by the
 * bean's isAd flag. Each kind has its own layout. All binding goes to one BuyListConverter, which
 * chooses its branch by the same type number.
 */
package com.prirara.mechanical.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.sell.BuyDataBean

open class BuyListAdapter2 : BaseAdapter<BuyDataBean, BaseViewHolder>(R.layout.buy_list_item_view2) {
    private val converter = BuyListConverter()

    init {
        multiTypeDelegate = object : MultiTypeDelegate<BuyDataBean>() {
            override fun getItemType(t: BuyDataBean): Int {
                // Type 2 is the number BuyListConverter checks through helper.itemViewType to pick
                // the ad binding. Other rows use type 0.
                return if (t.isAd) {
                    2
                } else {
                    0
                }
            }
        }
        (multiTypeDelegate as MultiTypeDelegate<*>).registerItemType(
            0,
            R.layout.buy_list_item_view2
        )
            .registerItemType(2, R.layout.list_item_express_ad)
    }

    override fun convert(helper: BaseViewHolder, item: BuyDataBean) {
        converter.convert(context, this, helper, item)
    }
}
