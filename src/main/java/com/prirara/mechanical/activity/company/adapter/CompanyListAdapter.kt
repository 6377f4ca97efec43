/*
 * Lists companies in a RecyclerView, mixing company rows with ad rows, and hands all binding to
 * CompanyListConverter.
 */
package com.prirara.mechanical.activity.company.adapter

import cn.renravex.machanical.libcommon.base.BaseAdapter

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.CompanyItem

class CompanyListAdapter : BaseAdapter<CompanyItem, BaseViewHolder>(R.layout.company_list_item) {

    private val converter = CompanyListConverter()

    init {
        setMultiTypeDelegate(object : MultiTypeDelegate<CompanyItem>() {
            override fun getItemType(t: CompanyItem): Int {
                // Type 2 marks ad rows and type 0 marks company rows. CompanyListConverter checks
                // itemViewType == 2 to take the ad path.
                return if (t.isAd) 2 else 0
            }
        })

        // Each type is tied to its own layout here.
        multiTypeDelegate
            .registerItemType(0, R.layout.company_list_item)
            .registerItemType(2, R.layout.list_item_express_ad)
    }

    override fun convert(helper: BaseViewHolder, item: CompanyItem) {
        converter.convert(mContext, this, helper, item)
    }
}
