/*
 * Binds one rent-or-sell listing row. The row shows the first picture or a video thumbnail with
 * its badge, a city/year/hours line, tag labels, title, distance, refresh time, a top marker, a
 * price and a corner mark chosen by businessTypeId. The price comes from getPriceStr, which reads
 * a different field for rentals than for sales. A null item leaves the row untouched.
 */
package com.prirara.mechanical.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.hutool.core.collection.CollUtil
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.rentsell.RentSellDataBean
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.business.addMemberTypeView
import com.prirara.mechanical.widget.DialButton

class RentSellListConverter() {

    fun convert(
        context: Context,
        helper: BaseViewHolder,
        item: RentSellDataBean?
    ) {
        if (item == null) {
            return
        }
        helper.addOnClickListener(R.id.fl_top_container, R.id.btnDial)
        addMemberTypeView(helper.getView<View>(R.id.fl_top_container) as ViewGroup, item)
        val iv = helper.getView<ImageView>(R.id.mRentSellImage)
        val isVideo = helper.getView<ImageView>(R.id.mIsVideo)
        // Same rule as the search row: first picture only, an empty url means a video thumbnail,
        // and an empty list shows the placeholder without the video badge.
        if (!item.pictureVOs.isNullOrEmpty()) {
            val pictureBean = item.pictureVOs[0]
            if (!TextUtils.isEmpty(pictureBean.url)) {
                isVideo.visibility = View.GONE
                GlideUtils.setRoundImage(
                    context,
                    pictureBean.url,
                    R.drawable.szjx_image_placeholder_250_188, iv, 5
                )
            } else {
                isVideo.visibility = View.VISIBLE
                GlideUtils.setRoundImage(
                    context,
                    MyTools.getVideoPicUrl(pictureBean.videoUrl),
                    R.drawable.szjx_image_placeholder_250_188, iv, 5
                )
            }
        } else {
            isVideo.visibility = View.GONE
            iv.setImageResource(R.drawable.szjx_image_placeholder_250_188)
        }
        val mExpansion = helper.getView<TextView>(R.id.mExpansion)

        // 拼接城市、出厂年份和工作时长
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(item.city)) sb.append(item.city)
        // Only dates longer than four characters are used, and only their first four characters.
        // "2018-06" appends " | 2018年", while a bare "2018" adds nothing.
        if (!TextUtils.isEmpty(item.manufactureDate) && item.manufactureDate.length > 4) {
            sb.append(" | ").append(item.manufactureDate.substring(0, 4)).append("年")
        }

        // A zero work time is left out; a value of 3000 appends " | 3000小时".
        if (item.workTime != 0L) {
            sb.append(" | ").append(item.workTime).append("小时")
        }
        mExpansion.text = sb.toString()
        // The item's tagStyles are turned into labels inside the mLabelsLay container.
        MyTools.addTagsInList(context, helper.getView(R.id.mLabelsLay), item.tagStyles)

        helper.setText(R.id.mTitle, item.title)
            .setText(R.id.mDistance, item.displayDistance)
            .setText(R.id.datetime, item.refreshTimeFormatStr)
            .setGone(R.id.ivTop, item.isTop)
        helper.setText(R.id.mPrice, getPriceStr(item))
        val imageView = helper.getView<ImageView>(R.id.iv_type_tag)
        // 1: 出租, 3: 出售
        when (item.businessTypeId) {
            1 -> {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.corner_mark_rent)
            }
            3 -> {
                imageView.visibility = View.VISIBLE
                imageView.setImageResource(R.drawable.corner_mark_sell)
            }
            else -> imageView.visibility = View.GONE
        }

        val dialButton = helper.getView<DialButton>(R.id.btnDial)
        dialButton.setDialInfo(item)
    }

    /**
     * Returns an empty string for null data, for any other business type, or when no price
     * applies. Rentals (type 1) take price and unit name from the first priceVOList entry and show
     * nothing for a price of 0 or less. Sales (type 3) format data.price in 元 for any value above
     * -1, so a sale price of 0 is still shown.
     */
    private fun getPriceStr(data: RentSellDataBean?): String {
        if (data == null) {
            return ""
        }
        if (data.businessTypeId == 1 && CollUtil.isNotEmpty(data.priceVOList)) {
            val priceVO = data.priceVOList[0]
            return if (priceVO.price <= 0) {
                ""
            } else BusinessHelper.formatPrice(priceVO.price, priceVO.name)
        }
        return if (data.businessTypeId == 3 && data.price > -1) {
            BusinessHelper.formatPrice(data.price, "元")
        } else ""
    }

}
