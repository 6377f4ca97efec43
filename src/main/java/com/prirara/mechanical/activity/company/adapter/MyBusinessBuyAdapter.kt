/*
 * Shows a company's buy listings. Each row gets a title, an info line with time and city, a
 * distance and a description, and tv_I_want_rent is registered for child clicks.
 */
package com.prirara.mechanical.activity.company.adapter

import android.content.Context

import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.util.lang.DateUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.BuyCardItem

import java.util.Date

class MyBusinessBuyAdapter(
    val ownerId: Long,
) : BaseQuickAdapter<BuyCardItem, BaseViewHolder>(R.layout.company_list_my_business_buy_item) {

    private val converter = Converter()

    override fun convert(helper: BaseViewHolder, item: BuyCardItem) {
        converter.convert(mContext, helper, item)
    }

    class Converter {

        fun convert(
            context: Context,
            helper: BaseViewHolder,
            item: BuyCardItem
        ) {
            helper.addOnClickListener(R.id.tv_I_want_rent)
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_info, getInfoStr(item))
                .setText(R.id.tv_distance, context.getString(R.string.distance_km, item.distance))
                .setText(R.id.tv_description, item.description)
        }

        /**
         * Each part is added only when present, and the parts are joined with single spaces. With
         * both present, the time comes before the city. With only a city, just the city shows.
         * With neither, the text is empty.
         */
        private fun getInfoStr(item: BuyCardItem): String {
            val parts = mutableListOf<String>()
            // A refreshTime of 0 or less counts as unset and is left out. Otherwise Date reads it
            // as epoch milliseconds.
            if (item.refreshTime > 0) {
                parts.add(DateUtil.format(Date(item.refreshTime), "MM/dd HH:mm"))
            }
            if (!item.city.isNullOrEmpty()) {
                parts.add(item.city.orEmpty())
            }
            return StrUtil.join(" ", parts)
        }
    }
}
