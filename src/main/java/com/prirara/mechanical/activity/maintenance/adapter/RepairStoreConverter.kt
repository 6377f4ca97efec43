/*
 * Fills one repair-store row, choosing the ad path or the store path from the holder's view type.
 * Ad rows get the ad content and a dislike binding keyed by the item's data index. Store rows get
 * click listeners, an optional member-type header, a rounded cover, description, city, distance,
 * the store name with a shop icon, and tag labels. RepairStoreAdapter and UserRepairStoreAdapter
 * both use this class, and the constructor flag decides whether the member-type header is added.
 */
package com.prirara.mechanical.activity.maintenance.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.lannetix.lib.AnoLabelView
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.maintenance.bean.RepairStoreItem
import com.prirara.mechanical.ad.convertAd
import com.prirara.mechanical.ad.bindDisLike
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaUtil
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.business.addMemberTypeView
import com.prirara.mechanical.util.business.MemberTypeViewOptions

class RepairStoreConverter(
    private val showMemberTypeView: Boolean = true
) {
    fun convert(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        helper: BaseViewHolder,
        item: RepairStoreItem?,
    ) {
        // A null item leaves the holder unchanged.
        item ?: return

        // Subtracting the header rows turns the adapter position into an index into the data list.
        // For example, with one header, adapter position 3 becomes 2.
        val position = helper.adapterPosition - adapter.headerLayoutCount
        // View type 2 is the express feed ad
        if (helper.itemViewType == 2) {
            convertAd(item.ad, helper.itemView as ViewGroup)
            bindDisLike(context, adapter, item.ad, position)
        } else {
            // Taps on the top container and the dial icon are reported through the adapter's
            // child-click callback.
            helper.addOnClickListener(R.id.fl_top_container, R.id.iv_dial)

            if (showMemberTypeView) {
                val options = MemberTypeViewOptions(
                    brandLabelBg = ContextCompat.getDrawable(context, R.drawable.bg_company_list_business_scope_tag),
                    brandLabelTextColor = ContextCompat.getColor(context, R.color.ginger_light),
                    avatarSize = DisplayUtil.dp2px(context, 36f)
                )
                addMemberTypeView(helper.getView<ViewGroup>(R.id.fl_top_container), item, options)
            }

            val cover = MediaUtil.getThumbnail(item.pictureVOs)
            val iv = helper.getView<ImageView>(R.id.iv_cover)
            // Visibility is set on both branches because holders are recycled. Without this, a row
            // with no cover could keep the previous row's image shown.
            if (cover.isNotEmpty()) {
                iv.visibility = View.VISIBLE
                GlideUtils.setRoundImage(
                    context,
                    MyTools.getMediaSafeUrl(cover),
                    R.drawable.szjx_image_placeholder_100_100, iv, 5
                )
            } else {
                iv.visibility = View.GONE
            }


            item.description
                .orEmpty()
                .let {
                    // A null description becomes empty and shows nothing, while a non-empty one is
                    // prefixed with the main-product label.
                    helper.setText(R.id.tv_store_desc, if (it.isNotEmpty()) context.getString(R.string.main_product_list_label) + it else it)
                }
                .setText(R.id.tv_location, item.cityName)
                .setText(R.id.tv_distance, item.displayDistance)

            helper.setText(
                com.cjt2325.cameralibrary.R.id.tv_title,
                SpannableUtil.addIcon(item.storeName, R.drawable.ic_parts_shop, 0, 1)
            )
            val tags = item.tags
            val tagView = helper.getView<AnoLabelView>(R.id.alv_tag)
            // As with the cover, both branches set visibility so that a recycled row never shows a
            // previous row's tags.
            if (tags.isNullOrEmpty()) {
                tagView.visibility = View.GONE
            } else {
                tagView.visibility = View.VISIBLE
                tagView.setData(item.tags)
            }

        }
    }
}
