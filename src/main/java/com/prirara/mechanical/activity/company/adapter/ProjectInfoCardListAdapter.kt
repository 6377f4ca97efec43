/*
 * Binds one project entry per row: a circular avatar, an optional rounded cover, nickname, a
 * time-and-city line, description, view count and distance. The dial icon is registered as a child
 * click target, so taps on it reach the adapter's child-click listener rather than the row click.
 * Every view is set on each bind, in both branches, because rows are reused across items.
 */
package com.prirara.mechanical.activity.company.adapter

import android.view.View
import android.widget.ImageView
import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.project.bean.ProjectInfoItem
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaUtil
import com.prirara.mechanical.util.MyTools

class ProjectInfoCardListAdapter(val ownerId: Long) :
    BaseAdapter<ProjectInfoItem, BaseViewHolder>(R.layout.project_info_item) {

    override fun convert(helper: BaseViewHolder, item: ProjectInfoItem) {
        helper.addOnClickListener(R.id.iv_dial)

        val itemView = helper.itemView
        // Padding is applied in code on every bind, 10 dp converted to pixels for the current
        // screen density, replacing whatever padding the layout gives the row.
        val padding = DisplayUtil.dp2px(itemView.context, 10f)
        itemView.setPadding(padding, padding, padding, padding)

        val imgAvatar = helper.getView<ImageView>(R.id.iv_avatar)
        GlideLoader.getInstance().showImageCircle(
            context,
            MyTools.getMediaSafeUrl(item.avatarUrl),
            R.drawable.default_avatar_round,
            imgAvatar
        )

        // 设置封面图片
        val cover: String? = MediaUtil.getThumbnail(item.pictureVOs)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        // The cover is only shown when a thumbnail exists; the GONE branch is needed so a recycled
        // row does not keep the previous item's picture.
        if (StrUtil.isNotEmpty(cover)) {
            ivCover.visibility = View.VISIBLE
            GlideUtils.setRoundImage(
                context,
                MyTools.getMediaSafeUrl(cover),
                R.drawable.szjx_image_placeholder_100_100,
                ivCover,
                5
            )
        } else {
            ivCover.visibility = View.GONE
        }

        helper.setText(R.id.tv_nickname, item.nickName)
            .setText(R.id.tv_extra_info, MyTools.joinTimeAndCity(item.refreshTimeFormatStr, item.city))
            .setText(R.id.tv_description, item.description)
            .setText(R.id.tv_page_view, item.browseNum.toString())

        // 设置距离
        helper.setText(R.id.tv_distance, item.displayDistance)
    }
}
