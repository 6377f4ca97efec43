/*
 * Binds transport posts: circular avatar, nickname, a time-and-city line, view count, distance and
 * a description that may carry a type icon in front. The dial icon is registered for child clicks
 * so the adapter's child-click listener can act on it. Padding of 10 dp, converted to pixels, is
 * set on the row at every bind.
 */
package com.prirara.mechanical.activity.company.adapter

import android.widget.ImageView
import android.widget.TextView
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.transport.bean.TransportItem
import com.prirara.mechanical.activity.transport.constant.TransportType
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.util.MyTools

class TransportCardListAdapter(val ownerId: Long) :
    BaseAdapter<TransportItem, BaseViewHolder>(R.layout.transport_item) {

    override fun convert(helper: BaseViewHolder, item: TransportItem) {
        helper.addOnClickListener(R.id.iv_dial)

        val itemView = helper.itemView
        val padding = DisplayUtil.dp2px(itemView.context, 10f)
        itemView.setPadding(padding, padding, padding, padding)

        val imgAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        GlideLoader.getInstance().showImageCircle(
            context,
            MyTools.getMediaSafeUrl(item.avatarUrl),
            R.drawable.default_avatar_round,
            imgAvatar
        )

        // The time-and-city line uses cityName, and the view count is shown as its plain decimal
        // string.
        helper.setText(R.id.tv_nickname, item.nickName)
            .setText(
                R.id.tv_extra_info,
                MyTools.joinTimeAndCity(item.refreshTimeFormatStr, item.cityName)
            )
            .setText(R.id.tv_page_view, item.browseNum.toString())

        // 内容
        val tvDescription = helper.getView<TextView>(R.id.tv_description)
        // The icon depends on classify. Resource id 0 means the type has no icon, and then the
        // plain description is shown. Otherwise the icon is placed in front of the text.
        val iconRes = TransportType.getIconByType(item.classify)
        // Both branches set the text, so a reused row never keeps the icon or description of the
        // item it showed before.
        if (iconRes != 0) {
            helper.setText(
                R.id.tv_description,
                SpannableUtil.addIcon(item.description, iconRes, 0, 1)
            )
        } else {
            // Setting the TextView directly here has the same effect as helper.setText in the
            // other branch.
            tvDescription.text = item.description
        }

        // 距离
        helper.setText(R.id.tv_distance, item.displayDistance)
    }
}
