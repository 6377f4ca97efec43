/*
 * Fills the shared rent/sell list row for a secondary-market SecListItem directly in convert,
 * without a separate converter. It shows the thumbnail with its video badge, title, type names,
 * distance, price, refresh time and tags, and it registers the phone button as a child click.
 * Last, it picks the corner mark icon from isCover and from the item's classify value, looked up
 * through getBusinessTypeMarkRes.
 */
package com.prirara.mechanical.activity.company.adapter

import android.view.View
import android.widget.ImageView

import cn.renravex.machanical.libcommon.util.business.BusinessHelper

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaUtil
import com.prirara.mechanical.util.business.SecBusinessType
import com.prirara.mechanical.widget.SecListTagView

class MyBusinessSecAdapter(val ownerId: Long) : BaseQuickAdapter<SecListItem, BaseViewHolder>(R.layout.company_list_my_business_rent_sell_item) {

    override fun convert(helper: BaseViewHolder, item: SecListItem) {
        helper.addOnClickListener(R.id.mMakePhone)
        val mRentSellImageView = helper.getView<ImageView>(R.id.mRentSellImage)
        val isVideoImageView = helper.getView<ImageView>(R.id.mIsVideo)
        isVideoImageView.visibility = if (MediaUtil.isVideoThumbnail(item.pictureVOs)) View.VISIBLE else View.GONE

        GlideUtils.setRoundImage(mContext, MediaUtil.getThumbnail(item.pictureVOs),
                R.drawable.szjx_image_placeholder_250_188, mRentSellImageView, 5)

        val distance = String.format(mContext.getString(R.string.distance_km_s), item.distance)
        helper.setText(R.id.mTitle, item.title)
                .setText(R.id.mExpansion, item.typeNames)
                .setText(R.id.mDistance, distance)
        // A null price and a zero or negative price both leave the field blank. For example, 0 or
        // -5 shows nothing, while 1200 goes to formatPrice with the "元" suffix.
        if (item.price == null || item.price!!.toDouble() <= 0) {
            helper.setText(R.id.mPrice, "")
        } else {
            helper.setText(R.id.mPrice, BusinessHelper.formatPrice(item.price!!.toDouble(), "元"))
        }
        helper.setText(R.id.datetime, item.refreshTimeFormatStr)
        helper.getView<SecListTagView>(R.id.tag_view).setTags(item.tags)
        // Covered items always hide the mark. For other items, the icon is shown only when the
        // classify lookup returns a positive resource id.
        if (item.isCover) {
            helper.setGone(R.id.mIconMark, false)
        } else {
            val markRes = getBusinessTypeMarkRes(item.classify)
            if (markRes > 0) {
                helper.setGone(R.id.mIconMark, true)
                        .setImageResource(R.id.mIconMark, markRes)
            }
        }
    }

    // Every business type maps to no mark icon (0)
    private fun getBusinessTypeMarkRes(type: Int): Int {
        // Classify is checked against the RENT, SELL, NEED_RENT and BUY ids in that order, then
        // falls through to the final branch.
        if (type == SecBusinessType.RENT.id) {
        } else if (type == SecBusinessType.SELL.id) {
        } else if (type == SecBusinessType.NEED_RENT.id) {
        } else if (type == SecBusinessType.BUY.id) {
        } else {
        }
        return 0
    }
}
