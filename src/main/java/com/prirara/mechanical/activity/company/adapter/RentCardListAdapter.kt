/*
 * Binds a company's rental listings: title, a summary line, the first listed price and the first
 * picture's thumbnail as a rounded image. Each helper turns a possibly empty field into a string,
 * returning empty text when nothing is there, so convert itself needs no branches.
 */
package com.prirara.mechanical.activity.company.adapter

import android.widget.ImageView
import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.bean.PictureBean
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.RentCardItem
import com.prirara.mechanical.bean.rent.PriceVOBean
import com.prirara.mechanical.util.DateUtils
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MyTools
import java.util.Calendar

/**
 * 企业租赁信息列表
 */
class RentCardListAdapter(val ownerId: Long) :
    BaseQuickAdapter<RentCardItem, BaseViewHolder>(R.layout.rent_card_item) {

    override fun convert(helper: BaseViewHolder, item: RentCardItem) {
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_info, getInfoStr(item))
            .setText(R.id.tv_price, getPriceStr(item.priceVOList))

        GlideUtils.setRoundImage(
            mContext,
            MyTools.getMediaSafeUrl(getImageUrl(item.pictureVOs)),
            R.drawable.szjx_image_placeholder_100_100,
            helper.getView<ImageView>(R.id.iv_img),
            5
        )
    }

    private fun getImageUrl(images: List<PictureBean>?): String {
        return if (images.isNullOrEmpty()) {
            ""
        } else images[0].thumbnailUrl
    }

    /**
     * Only the first price entry is shown, formatted together with its name as the unit; a null or
     * empty list gives empty text.
     */
    private fun getPriceStr(priceList: List<PriceVOBean>?): String {
        if (priceList.isNullOrEmpty()) {
            return ""
        }
        val bean = priceList[0]
        return BusinessHelper.formatPrice(bean.price, bean.name)
    }

    /**
     * Builds the summary from city, manufacture year and working hours, joined with " | ". The
     * year comes from a yyyyMM value and is left out when that value is empty or fails to parse;
     * hours are left out unless positive, so a workTime of 1200 adds "1200小时" while 0 adds
     * nothing.
     */
    private fun getInfoStr(item: RentCardItem): String {
        val infos: MutableList<Any?> = ArrayList()
        infos.add(item.city) // 城市

        // 出厂日期
        if (StrUtil.isNotEmpty(item.manufactureDate)) {
            val date = DateUtils.parse(
                item.manufactureDate, "yyyyMM"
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
        return StrUtil.join(" | ", infos)
    }
}
