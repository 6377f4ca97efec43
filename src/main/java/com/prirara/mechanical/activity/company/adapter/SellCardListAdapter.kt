/*
 * Binds a company's sale listings with the same row scheme as the rental list: title, a summary
 * line, a price and the first picture's thumbnail as a rounded image. Here the price is a single
 * Double formatted without a unit name, and the picture list is non-null, so only emptiness is
 * checked.
 */
package com.prirara.mechanical.activity.company.adapter

import android.widget.ImageView
import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.bean.PictureBean
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.SellCardItem
import com.prirara.mechanical.util.DateUtils
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MyTools
import java.util.Calendar

/**
 * 企业出售列表
 */
class SellCardListAdapter(val ownerId: Long) :
    BaseQuickAdapter<SellCardItem, BaseViewHolder>(R.layout.sell_card_item) {

    override fun convert(helper: BaseViewHolder, item: SellCardItem) {
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_info, getInfoStr(item))
            .setText(R.id.tv_price, getPriceStr(item.price))
        GlideUtils.setRoundImage(
            mContext,
            MyTools.getMediaSafeUrl(getImageUrl(item.pictureVOs)),
            R.drawable.szjx_image_placeholder_100_100,
            helper.getView<ImageView>(R.id.iv_img),
            5
        )
    }

    private fun getImageUrl(images: List<PictureBean>): String {
        return if (images.isEmpty()) {
            ""
        } else images[0].thumbnailUrl
    }

    private fun getPriceStr(price: Double): String {
        return BusinessHelper.formatPrice(price)
    }

    private fun getInfoStr(item: SellCardItem): String {
        val infos: MutableList<Any?> = ArrayList()
        // City goes in first even when null; null entries are removed by filterNotNull before
        // joining, so a missing city leaves no empty slot.
        infos.add(item.city) // 城市

        // 出厂日期
        if (StrUtil.isNotEmpty(item.manufactureDate)) {
            val date = DateUtils.parse(
                item.manufactureDate,
                "yyyyMM"
            )
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                infos.add("" + calendar[Calendar.YEAR] + "年")
            }
        }

        // 已工作时长
        if (item.workTime > 0) {
            infos.add(item.workTime.toString() + "小时")
        }
        return StrUtil.join(" | ", infos.filterNotNull())
    }
}
