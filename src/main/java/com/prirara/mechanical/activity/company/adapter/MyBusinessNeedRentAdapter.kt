/*
 * Shows a company's need-rent listings. Each row gets a title, an info line with time and city, a
 * distance and a number of days, and covered items get a push tag.
 */
package com.prirara.mechanical.activity.company.adapter

import android.content.Context

import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.util.lang.DateUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.NeedRentCardItem

import java.util.Date

class MyBusinessNeedRentAdapter(
    val ownerId: Long,
) : BaseQuickAdapter<NeedRentCardItem, BaseViewHolder>(R.layout.company_list_my_business_need_rent_item) {

    private val converter = Converter()

    override fun convert(helper: BaseViewHolder, item: NeedRentCardItem) {
        converter.convert(mContext, helper, item)
    }

    class Converter {

        fun convert(context: Context, helper: BaseViewHolder, item: NeedRentCardItem) {
            // Lets the adapter's child click listener receive taps on tv_I_want_rent.
            helper.addOnClickListener(R.id.tv_I_want_rent)
            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_info, getInfoStr(item))
                .setText(R.id.tv_distance, context.getString(R.string.distance_km, item.distance))
                .setText(R.id.tv_rent_day, context.getString(R.string.need_rent_days, item.days))
            // The tag icon and space_title are shown or hidden together. Both branches set them,
            // so a recycled row never keeps the previous item's state.
            if (item.isCover) {
                helper.setGone(R.id.iv_major_push_tag, true)
                    .setGone(R.id.space_title, true)
            } else {
                helper.setGone(R.id.iv_major_push_tag, false)
                    .setGone(R.id.space_title, false)
            }
        }

        /**
         * Works like the buy adapter. A positive refreshTime becomes MM/dd HH:mm, a non-empty city
         * follows, and the parts are joined with one space. A row with neither shows an empty
         * line.
         */
        private fun getInfoStr(item: NeedRentCardItem): String {
            val parts = ArrayList<String>()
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
