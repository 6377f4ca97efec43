/*
 * A rent-request list with two row types. Beans flagged isAd use type 2 and the express-ad layout;
 * all others use type 0. Binding goes to a NeedRentListConverter, which is passed the adapter
 * itself along with the holder and the bean.
 */
package com.prirara.mechanical.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.rent.NeedRentDataBean

/**
 * @description :求租列表
 */
open class NeedRentListAdapter2 : BaseAdapter<NeedRentDataBean, BaseViewHolder>(R.layout.need_rent_list_item_view2) {

    private var converter = NeedRentListConverter()

    init {
        multiTypeDelegate = object : MultiTypeDelegate<NeedRentDataBean>() {
            override fun getItemType(t: NeedRentDataBean): Int {
                return if (t.isAd) {
                    2
                } else {
                    0
                }
            }
        }
        // Each type number returned above gets its layout here. Type 2 shares the express-ad
        // layout used by the buy list.
        multiTypeDelegate
            .registerItemType(0, R.layout.need_rent_list_item_view2)
            .registerItemType(2, R.layout.list_item_express_ad)
    }

    override fun convert(helper: BaseViewHolder, item: NeedRentDataBean) {
        converter.convert(context, this, helper, item)
    }
}
