/*
 * Binds sell cards into the same rent/sell row layout that the rent adapter uses. convert passes
 * each SellCardItem, along with the adapter's context, to a stateless nested Converter. The
 * Converter sets the thumbnail, video badge, title, type name, distance, price, refresh time and
 * tags. The phone button is registered as a child click so the adapter's child-click listener
 * receives it.
 */
package com.prirara.mechanical.activity.company.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import cn.renravex.machanical.libcommon.util.business.BusinessHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.SellCardItem
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaUtil
import com.prirara.mechanical.widget.SecListTagView

class MyBusinessSellAdapter(val ownerId: Long) : BaseQuickAdapter<SellCardItem, BaseViewHolder>(R.layout.company_list_my_business_rent_sell_item) {

    private var converter = Converter()

    override fun convert(helper: BaseViewHolder, item: SellCardItem) {
        converter.convert(mContext, helper, item)
    }

    class Converter {
        fun convert(context: Context, helper: BaseViewHolder, item: SellCardItem) {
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
            // Unlike the rent card, the price here is a single non-null number. Zero or negative
            // writes an empty string, which also resets a recycled row, while a value such as 350
            // is formatted with the "元" suffix.
            if (item.price <= 0) {
                helper.setText(R.id.mPrice, "")
            } else {
                helper.setText(R.id.mPrice, BusinessHelper.formatPrice(item.price, "元"))
            }
            helper.setText(R.id.datetime, item.refreshTimeFormatStr)
            helper.getView<SecListTagView>(R.id.tag_view).setTags(item.businessTags)
        }
    }
}
