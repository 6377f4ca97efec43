/*
 * Binds one maintenance row into a view holder, apart from any particular adapter, so that any
 * BaseQuickAdapter can reuse it. Ad rows, view type 2, are handed to the ad helpers and return
 * early. Other rows register child click targets and optionally add a member-type view. They then
 * set the cover, text fields, a classify icon before the description, and the tag container. Views
 * are shown or hidden explicitly on every bind, because recycled holders keep the state of the
 * previous row.
 */
package com.prirara.mechanical.activity.maintenance.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.lannetix.lib.AnoLabelView
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.maintenance.bean.MaintenanceItem
import com.prirara.mechanical.activity.maintenance.constant.MaintenanceType
import com.prirara.mechanical.ad.bindDisLike
import com.prirara.mechanical.ad.convertAd
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaUtil
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.business.MemberTypeViewOptions
import com.prirara.mechanical.util.business.addMemberTypeView
import android.view.View
import android.widget.ImageView

class MaintenanceConverter(
    private val showMemberTypeView: Boolean = true,
    private val fromMode: Int = 0
) {

    fun convert(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        helper: BaseViewHolder,
        item: MaintenanceItem?
    ) {
        if (item == null) {
            return
        }

        // Data index without headers, which bindDisLike needs in order to address this item in the
        // adapter.
        val position = helper.adapterPosition - adapter.headerLayoutCount
        // Relies on the calling adapter using 2 for ad rows, as MaintenanceAdapter does.
        if (helper.itemViewType == 2) {
            convertAd(item.ad, helper.itemView as ViewGroup)
            bindDisLike(context, adapter, item.ad, position)
            return
        }

        // Taps on these two views reach the adapter's item-child click listener and not the
        // whole-row listener.
        helper.addOnClickListener(R.id.fl_top_container, R.id.iv_dial)

        // 根据 showMemberTypeView 决定是否展示用户类型
        if (showMemberTypeView) {
            // The options are rebuilt on every bind, including a 36 dp size converted to pixels
            // for the screen density.
            val memberTypeViewOptions = MemberTypeViewOptions(
                null,
                ContextCompat.getDrawable(context, R.drawable.bg_company_list_business_scope_tag),
                ContextCompat.getColor(context, R.color.ginger_light),
                DisplayUtil.dp2px(context, 36f),
                false, false
            )
            addMemberTypeView(
                helper.getView(R.id.fl_top_container),
                item,
                memberTypeViewOptions,
            )
        }

        // 封面
        val thumbnail = MediaUtil.getThumbnail(item.pictureVOs)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        // An empty thumbnail hides the cover. Otherwise the image is loaded rounded, with a
        // placeholder shown while it loads.
        if (thumbnail.isNotEmpty()) {
            ivCover.visibility = View.VISIBLE
            GlideUtils.setRoundImage(
                context,
                MyTools.getMediaSafeUrl(thumbnail),
                R.drawable.szjx_image_placeholder_100_100,
                ivCover,
                5
            )
        } else {
            // Hidden explicitly, or a recycled row that had a cover would keep showing it.
            ivCover.visibility = View.GONE
        }

        // 文本信息展示
        helper.setText(R.id.description, item.description)
            .setText(R.id.type, item.cityName)
            .setText(R.id.tv_distance, item.displayDistance)
            .setText(R.id.tvRefreshTimeStr, item.refreshTimeFormatStr)
        val tvDescription = helper.getView<TextView>(R.id.description)
        val icon = MaintenanceType.getIconByType(item.classify)
        // A result of 0 means this classify has no icon, so the plain description set above stays.
        // Otherwise the text is replaced by the version SpannableUtil builds with the icon.
        if (icon != 0) {
            helper.setText(R.id.description, SpannableUtil.addIcon(item.description, icon, 0, 1))
        }

        // 标签展示
        val tags = item.tags
        val tagContainer = helper.getView<AnoLabelView>(R.id.ll_tags_container)
        // Null or empty tags hide the container, so a recycled row does not show stale tags.
        if (tags.isNullOrEmpty()) {
            tagContainer.visibility = View.GONE
        } else {
            tagContainer.visibility = View.VISIBLE
            tagContainer.setData(item.tags)
        }
    }
}
