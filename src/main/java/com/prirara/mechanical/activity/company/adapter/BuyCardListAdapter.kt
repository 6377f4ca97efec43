/*
 * Binds purchase listings into list rows. Each row shows the title, time and city info, distance,
 * description, publisher avatar and nickname, and a member-type icon. Taps on the dial icon go to
 * the adapter's child-click listener. ownerId is compared with the current member's id to decide
 * whether that icon appears.
 */
package com.prirara.mechanical.activity.company.adapter

import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.util.lang.DateUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.BuyCardItem
import com.prirara.mechanical.common.MemberType
import com.prirara.mechanical.job.util.MemberHelper
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MyTools

class BuyCardListAdapter(
    val ownerId: Long
) : BaseQuickAdapter<BuyCardItem, BaseViewHolder>(R.layout.buy_card_item) {

    override fun convert(helper: BaseViewHolder, item: BuyCardItem) {
        // Registering the dial icon here routes its taps to the child-click listener. This is
        // separate from taps on the whole row.
        helper.addOnClickListener(R.id.iv_dial)
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_info, getInfoStr(item))
            .setText(R.id.tv_distance, mContext.getString(R.string.distance_km, item.distance))
            .setText(R.id.tv_content, item.description)
            .setText(R.id.tv_nickname, item.memberSmallVO?.nickname ?: "")

        GlideUtils.setRoundAvatar(mContext, MyTools.getMediaSafeUrl(item.memberSmallVO?.avatar), helper.getView(R.id.iv_avatar))
        helper.setImageResource(R.id.iv_member_type, MemberType.getDrawableResId(item.userEnumTypeId))

        // 新发布标题时，显示图标
        if (item.isNew) {
            helper.setGone(R.id.iv_top, true)
                .setGone(R.id.space_title, true)
        } else {
            helper.setGone(R.id.iv_top, false)
                .setGone(R.id.space_title, false)
        }

        // With no current member the id falls back to -1L. In that case the dial icon is hidden
        // only when ownerId is -1L. Otherwise a viewer who owns these listings sees no dial icon.
        if (ownerId == (MemberHelper.getMember()?.id ?: -1L)) {
            setDialVisible(helper, false)
        } else {
            setDialVisible(helper, true)
        }
    }

    /**
     * visible=true shows the view and false removes it from layout (GONE), not just hides it.
     */
    private fun setDialVisible(helper: BaseViewHolder, visible: Boolean) {
        helper.setGone(R.id.iv_dial, visible)
    }

    /**
     * Joins the formatted refresh time and the city with a single space, skipping either part when
     * it is missing. A zero time and null city give an empty string.
     */
    private fun getInfoStr(item: BuyCardItem): String {
        val list: MutableList<String> = ArrayList()
        if (item.refreshTime > 0) {
            val refreshTime = DateUtil.format(item.refreshTime, "MM/dd HH:mm")
            list.add(refreshTime)
        }

        item.city?.let {
            if (it.isNotEmpty()) {
                list.add(it)
            }
        }

        return StrUtil.join(" ", list)
    }

}
