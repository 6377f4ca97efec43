/*
 * Binds secondary-market listings in two layouts chosen by each item's classify value: rent and
 * sell offers share one layout with a cover, price and tags, while rent and buy requests share
 * another with the poster's avatar, description and member badge. The delegate set up in init maps
 * classify to a view type, and convert dispatches on that view type to one of two binders. Each
 * binder also picks a corner-mark drawable from classify. The avatar corner radius is measured
 * once from the first laid-out avatar and then reused for every later row.
 */
package com.prirara.mechanical.activity.company.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem
import com.prirara.mechanical.common.MemberType
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.business.SecBusinessType
import com.prirara.mechanical.widget.SecListTagView

class SecCardListAdapter(val ownerId: Long) :
    BaseAdapter<SecListItem, BaseViewHolder>(null) {

    // 缓存头像圆角尺寸
    private var avatarRadius = -1

    init {
        multiTypeDelegate = object : MultiTypeDelegate<SecListItem>() {
            override fun getItemType(t: SecListItem): Int {
                return t.classify
            }
        }
        multiTypeDelegate.registerItemType(SecBusinessType.RENT.id, R.layout.sec_rent_sell_item)
            .registerItemType(SecBusinessType.SELL.id, R.layout.sec_rent_sell_item)
            .registerItemType(SecBusinessType.NEED_RENT.id, R.layout.sec_need_rent_buy_item)
            .registerItemType(SecBusinessType.BUY.id, R.layout.sec_need_rent_buy_item)
    }

    override fun convert(helper: BaseViewHolder, item: SecListItem) {
        // This is the view type from the delegate, that is the item's classify, not a position.
        val layoutPosition = helper.itemViewType
        if (layoutPosition == SecBusinessType.RENT.id || layoutPosition == SecBusinessType.SELL.id) {
            convertRentSell(helper, item)
        } else if (layoutPosition == SecBusinessType.NEED_RENT.id || layoutPosition == SecBusinessType.BUY.id) {
            convertNeedRentBuy(helper, item)
        }
    }

    private fun convertRentSell(helper: BaseViewHolder, item: SecListItem) {
        helper.addOnClickListener(R.id.fl_top_container, R.id.iv_dial)

        val ivCover = helper.getView<ImageView>(R.id.ivCover)
        val ivPlay = helper.getView<ImageView>(R.id.mIsVideo)
        ivPlay.visibility = if (item.isThumbnailVideo) View.VISIBLE else View.GONE

        GlideUtils.setRoundImage(
            context,
            item.thumbnail,
            R.drawable.szjx_image_placeholder_250_188,
            ivCover,
            5
        )
        helper.setText(R.id.mTitle, item.title)
            .setText(R.id.mExpansion, item.typeNames)
            .setText(R.id.mDistance, item.displayDistance)

        // A null price shows empty text, since the row is recycled; otherwise it is converted to
        // Double and formatted with 元 as the unit.
        val price = item.price
        if (price != null) {
            helper.setText(
                R.id.mPrice,
                BusinessHelper.formatPrice(price.toDouble(), "元")
            )
        } else {
            helper.setText(R.id.mPrice, "")
        }

        helper.setText(R.id.datetime, item.refreshTimeFormatStr)
            .getView<SecListTagView>(R.id.tag_view)
            .setTags(item.tags)

        helper.setGone(R.id.iv_business_type_mark, true)
        val cornerMark = helper.getView<View>(R.id.iv_business_type_mark) as ImageView
        setupRentSellCornerMark(cornerMark, item.classify)
    }

    private fun convertNeedRentBuy(helper: BaseViewHolder, item: SecListItem) {
        helper.addOnClickListener(R.id.iv_dial)

        // The info line is the refresh time and the city, separated by a space, with a null city
        // turned into an empty string.
        val infos: MutableList<String?> = ArrayList()
        infos.add(item.refreshTimeFormatStr)
        infos.add(StrUtil.nullToEmpty(item.cityName))
        val infoStr = StrUtil.join(" ", infos)

        helper
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_info, infoStr)
            .setText(R.id.tv_distance, item.displayDistance)
            .setText(R.id.tv_description, item.description)
            .setText(R.id.tv_nickname, item.nickName)

        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        // Once the radius is known the avatar is loaded directly; the first time, the load waits
        // in post until the view has been measured, because its height is zero before layout.
        if (avatarRadius != -1) {
            GlideUtils.setRoundAvatar(
                mContext,
                MyTools.getMediaSafeUrl(item.avatarUrl),
                ivAvatar,
                avatarRadius
            )
        } else {
            ivAvatar.post {
                avatarRadius = ivAvatar.height / 2
                GlideUtils.setRoundAvatar(
                    mContext,
                    MyTools.getMediaSafeUrl(item.avatarUrl),
                    ivAvatar,
                    avatarRadius
                )
            }
        }

        helper.setGone(R.id.iv_business_type_mark, true)
        val cornerMark = helper.getView<View>(R.id.iv_business_type_mark) as ImageView
        setupNeedRentBuyCornerMark(cornerMark, item.classify)

        // 设置会员类型
        val ivMemberType = helper.getView<ImageView>(R.id.iv_member_type)
        val memberType = item.userEnumTypeId
        // The member badge is shown only for userEnumTypeId 2 and hidden otherwise, so a reused
        // row loses a badge from an earlier item.
        if (memberType == 2) {
            val drawableResId = MemberType.getDrawableResId(memberType)
            ivMemberType.visibility = View.VISIBLE
            ivMemberType.setImageResource(drawableResId)
        } else {
            ivMemberType.visibility = View.GONE
        }
    }

    /**
     * classify 25 gets the rent mark and 26 the sell mark; any other value returns without
     * touching the image.
     */
    private fun setupRentSellCornerMark(cornerMark: ImageView, businessType: Int) {
        val resId: Int
        when (businessType) {
            25 -> resId = R.drawable.corner_mark_rent
            26 -> resId = R.drawable.corner_mark_sell
            else -> return
        }
        cornerMark.setImageDrawable(ContextCompat.getDrawable(cornerMark.context, resId))
    }

    /**
     * Same as the rent and sell case, with 27 mapped to the need-rent mark and 28 to the buy mark.
     */
    private fun setupNeedRentBuyCornerMark(cornerMark: ImageView, businessType: Int) {
        val resId: Int
        when (businessType) {
            27 -> resId = R.drawable.corner_mark_need_rent
            28 -> resId = R.drawable.corner_mark_buy
            else -> return
        }

        cornerMark.setImageDrawable(ContextCompat.getDrawable(cornerMark.context, resId))
    }
}
