/*
 * Binds rent-request cards. Each item fills in the title, nickname, an info line with date and
 * city, distance, rental days, a round avatar, a member-type icon and a "new" badge. The avatar
 * radius is measured once and cached for later rows. The dial button is a child click, hidden when
 * the list owner is the signed-in member.
 */
package com.prirara.mechanical.activity.company.adapter

import android.widget.ImageView

import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.util.business.BusinessHelper
import cn.renravex.machanical.libcommon.util.lang.DateUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.NeedRentCardItem
import com.prirara.mechanical.common.MemberType
import com.prirara.mechanical.job.util.MemberHelper
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MyTools

import java.util.ArrayList
import java.util.Date

class NeedRentCardListAdapter(private val ownerId: Long) : BaseQuickAdapter<NeedRentCardItem, BaseViewHolder>(R.layout.need_rent_card_item) {

    /**
     * A value of -1 means not yet measured. It becomes half the avatar view's height; for example,
     * a view 96 px high gives 48.
     */
    private var avatarRadius = -1

    override fun convert(helper: BaseViewHolder, item: NeedRentCardItem) {
        helper.addOnClickListener(R.id.iv_dial)

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_nickname, item.nickName)
                .setText(R.id.tv_info, getInfoStr(item))
                .setText(R.id.tv_distance, BusinessHelper.formatDistance(item.distance))
                .setText(R.id.tv_rent_day, mContext.getString(R.string.need_rent_days, item.days))
                .setText(R.id.tv_nickname, item.memberSmallVO?.nickname ?: item.nickName)

        val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        if (avatarRadius == -1) {
            // The view has no height before layout, so measuring waits for the posted callback,
            // which loads this bind's avatar.
            ivAvatar.post {
                avatarRadius = ivAvatar.height / 2
                GlideUtils.setRoundAvatar(mContext, MyTools.getMediaSafeUrl(item.avatarUrl), ivAvatar, avatarRadius)
            }
        } else {
            GlideUtils.setRoundAvatar(mContext, MyTools.getMediaSafeUrl(item.avatarUrl), ivAvatar, avatarRadius)
        }
        helper.setImageResource(R.id.iv_member_type, MemberType.getDrawableResId(item.userEnumTypeId))

        if (item.isCover) {
            helper.setGone(R.id.iv_new, false)
        } else if (item.isNew) {
            helper.setGone(R.id.iv_new, true)                    //  new logo
        } else {
            helper.setGone(R.id.iv_new, false)
        }

        // When no member is signed in, the id compares as -1, so the dial stays visible unless
        // ownerId equals the current member's id.
        if (ownerId == (MemberHelper.getMember()?.id ?: -1L)) {
            setDialVisible(helper, false)
        } else {
            setDialVisible(helper, true)
        }
    }

    private fun setDialVisible(helper: BaseViewHolder, visible: Boolean) {
        helper.setGone(R.id.iv_dial, visible)
    }

    /**
     * Joins the refresh time (formatted MM/dd HH:mm, skipped when not positive) and the city
     * (skipped when empty) with a space. If both are missing it returns an empty string.
     */
    private fun getInfoStr(item: NeedRentCardItem): String {
        val stringList: MutableList<String> = ArrayList()
        if (item.refreshTime > 0) {
            val date = Date(item.refreshTime)
            val dateStr = DateUtil.format(date, "MM/dd HH:mm")
            stringList.add(dateStr)
        }

        if (!item.city.isNullOrEmpty()) {
            stringList.add(item.city)
        }

        return StrUtil.join(" ", stringList)
    }
}
