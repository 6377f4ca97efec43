/*
 * Binds rent cards into the shared rent/sell list row. For each RentCardItem, the adapter passes
 * the recycled row and its context to a nested Converter. The Converter fills in the thumbnail,
 * video badge, title, type name, distance, first price, refresh time and tags. The phone button is
 * registered as a child click, so taps on it go to the adapter's item-child-click listener instead
 * of being handled here. The Converter keeps no state between calls.
 */
package com.prirara.mechanical.activity.company.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import cn.renravex.machanical.libcommon.util.business.BusinessHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.RentCardItem
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaUtil
import com.prirara.mechanical.widget.SecListTagView

class MyBusinessRentAdapter(val ownerId: Long) : BaseQuickAdapter<RentCardItem, BaseViewHolder>(R.layout.company_list_my_business_rent_sell_item) {

    private var converter = Converter()

    override fun convert(helper: BaseViewHolder, item: RentCardItem) {
        converter.convert(mContext, helper, item)
    }

    class Converter {
        fun convert(context: Context, helper: BaseViewHolder, item: RentCardItem) {
            helper.addOnClickListener(R.id.mMakePhone)
            val mRentSellImageView: ImageView = helper.getView(R.id.mRentSellImage)
            val isVideoImageView: ImageView = helper.getView(R.id.mIsVideo)
            isVideoImageView.visibility = if (MediaUtil.isVideoThumbnail(item.pictureVOs)) View.VISIBLE else View.GONE
            GlideUtils.setRoundImage(context, MediaUtil.getThumbnail(item.pictureVOs),
                    R.drawable.szjx_image_placeholder_250_188, mRentSellImageView, 5)
            val distance = String.format(context.getString(R.string.distance_km_s), item.distance)
            helper.setText(R.id.mTitle, item.title)
                    .setText(R.id.mExpansion, item.typeName)
                    .setText(R.id.mDistance, distance)
            // Only the first entry of priceVOList is shown. A null or empty list writes an empty
            // price, so a recycled row never keeps the price of the card it showed before.
            if (item.priceVOList.isNullOrEmpty()) {
                helper.setText(R.id.mPrice, "")
            } else {
                helper.setText(R.id.mPrice, BusinessHelper.formatPrice(item.priceVOList!![0].getPrice(), "元"))
            }
            helper.setText(R.id.datetime, item.refreshTimeFormatStr)
            helper.getView<SecListTagView>(R.id.tag_view).setTags(item.businessTags)
        }
    }
}
