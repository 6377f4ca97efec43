/*
 * Binds project items to list rows in one of two layouts. A MultiTypeDelegate set up in init maps
 * isAd to TYPE_AD or TYPE_COMMON and links each type to its own layout. Ad rows are filled by
 * convertAd and wired to bindDisLike with their data index. Project rows get padding, a circular
 * avatar, a cover that shows only when a thumbnail exists, and text fields.
 */
package com.prirara.mechanical.activity.project.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.project.bean.ProjectInfoItem
import com.prirara.mechanical.ad.bindDisLike
import com.prirara.mechanical.ad.convertAd
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaUtil
import com.prirara.mechanical.util.MyTools

/**
 * Used only as view-type keys, so the two values just need to differ.
 */
private const val TYPE_COMMON = 0
private const val TYPE_AD = 2

class ProjectInfoAdapter : BaseAdapter<ProjectInfoItem, BaseViewHolder>(R.layout.project_info_item) {
    init {
        multiTypeDelegate = object : MultiTypeDelegate<ProjectInfoItem>() {
            override fun getItemType(t: ProjectInfoItem): Int {
                return if (t.isAd) {
                    TYPE_AD
                } else {
                    TYPE_COMMON
                }
            }
        }

        multiTypeDelegate.registerItemType(TYPE_COMMON, R.layout.project_info_item)
            .registerItemType(TYPE_AD, R.layout.list_item_express_ad)
    }

    override fun convert(helper: BaseViewHolder, item: ProjectInfoItem) {
        // Registered on every row, including ad rows, before the type check. Taps on iv_dial go to
        // the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_dial)

        // adapterPosition counts header views, so subtracting headerLayoutCount gives the index in
        // the data list. For example, with one header, adapter row 3 is item 2.
        val position = helper.adapterPosition - headerLayoutCount

        if (helper.itemViewType == TYPE_AD) {
            val ad = item.ad
            // The ad layout's root must be a ViewGroup for this cast; convertAd receives it as the
            // container.
            val itemView = helper.itemView as ViewGroup
            convertAd(ad, itemView)
            bindDisLike(context, this, item.ad, position)
            // Ad rows stop here, so none of the project fields below are bound for them.
            return
        }

        val itemView = helper.itemView
        // 10dp on every side, converted to pixels for the screen density, and set again on each
        // bind.
        val padding = DisplayUtil.dp2px(itemView.context, 10f)
        itemView.setPadding(padding, padding, padding, padding)
        val photoView = helper.getView<ImageView>(R.id.iv_avatar)
        GlideLoader.getInstance()
            .showImageCircle(
                context,
                MyTools.getMediaSafeUrl(item.avatarUrl), R.drawable.default_avatar_round,
                photoView
            )

        /**
         * 项目封面
         */
        val thumbnail = MediaUtil.getThumbnail(item.pictureVOs)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        // Visibility is set in both branches because recycled rows may carry the state left by an
        // earlier item.
        if (StrUtil.isNotEmpty(thumbnail)) {
            ivCover.visibility = View.VISIBLE
            GlideUtils.setRoundImage(
                context, MyTools.getMediaSafeUrl(thumbnail),
                R.drawable.szjx_image_placeholder_100_100, ivCover, 5
            )
        } else {
            ivCover.visibility = View.GONE
        }

        // browseNum is turned into a String because setText with an Int would be read as a string
        // resource id.
        helper.setText(R.id.tv_nickname, item.nickName)
            .setText(
                R.id.tv_extra_info,
                MyTools.joinTimeAndCity(item.refreshTimeFormatStr, item.city)
            )
            .setText(R.id.tv_content, item.description)
            .setText(R.id.tv_page_view, item.browseNum.toString())
            .setText(R.id.tv_distance, item.displayDistance)
    }
}
