/*
 * Binds transport listings into a list that mixes normal rows with feed ads. Each item's isAd flag
 * picks its view type and layout. convert either hands ad rows to the ad helpers or fills a
 * listing row with avatar, nickname, time and city, view count, distance and an icon-prefixed
 * description. The dial button is registered as a child click, so the host reacts to it through
 * the adapter's child click listener.
 */
package com.prirara.mechanical.activity.transport.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.transport.bean.TransportItem
import com.prirara.mechanical.activity.transport.constant.TransportType
import com.prirara.mechanical.ad.bindDisLike
import com.prirara.mechanical.ad.convertAd
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.util.MyTools

class TransportAdapter : BaseAdapter<TransportItem, BaseViewHolder>(R.layout.transport_item) {

    init {
        // 0: 普通条目, 2: 信息流广告
        multiTypeDelegate = object : MultiTypeDelegate<TransportItem>() {
            override fun getItemType(t: TransportItem): Int {
                return when {
                    t.isAd -> 2
                    else -> 0
                }
            }
        }

        // The type codes returned by getItemType are tied to their layouts here, so a new row kind
        // needs both a branch above and a registration here.
        multiTypeDelegate
            .registerItemType(0, R.layout.transport_item)
            .registerItemType(2, R.layout.list_item_express_ad)
    }

    override fun convert(helper: BaseViewHolder, item: TransportItem) {
        helper.addOnClickListener(R.id.iv_dial)

        // Subtracting the header count turns the adapter position into an index in the data list.
        // With one header, adapter position 3 gives realPos 2, which is the index the dislike
        // binding receives.
        val realPos = helper.adapterPosition - headerLayoutCount
        if (helper.itemViewType == 2) {
            convertAd(item.ad, helper.itemView as ViewGroup)
            bindDisLike(context, this, item.ad, realPos)
            // Ad rows return here, so none of the listing fields below are bound for them.
            return
        }

        helper.itemView.run {
            // Padding is applied in code on every bind. It is 10 dp converted to pixels for the
            // device density and is set on all four sides.
            val padding = DisplayUtil.dp2px(context, 10f)
            setPadding(padding, padding, padding, padding)
        }

        //头像
        val ivAvatar = helper.getView<ImageView>(R.id.iv_headerPic)
        GlideLoader.getInstance().showImageCircle(context, MyTools.getMediaSafeUrl(item.avatarUrl),
            R.drawable.default_avatar_round, ivAvatar)

        helper.setText(R.id.tv_nickname, item.nickName)//昵称
            .setText(R.id.tv_extra_info, MyTools.joinTimeAndCity(item.refreshTimeFormatStr, item.cityName))//刷新时间
            .setText(R.id.tv_page_view, item.browseNum.toString())//浏览量
            .setText(R.id.tv_position, item.displayDistance)//距离

        //图标
        val tvRefrigerator = helper.getView<TextView>(R.id.tv_refrigerator)
        val icon = TransportType.getIconByType(item.classify)
        // A 0 icon means this classify has no icon. In that case tv_refrigerator shows the plain
        // description.
        if (icon != 0) {
            helper.setText(R.id.tv_refrigerator, SpannableUtil.addIcon(item.description, icon, 0, 1))
        } else {
            tvRefrigerator.text = item.description
        }
    }
}
