/*
 * Fills one list row from a TimingRefreshItem through the companion convert, which any
 * RefreshBaseAdapter can call. It shows an optional rounded cover from the item's pictures, then
 * the description prefixed with an icon, the city, the distance and the refresh time.
 */
package com.prirara.mechanical.activity.refresh.adapter

import android.view.View
import android.widget.ImageView

import cn.renravex.machanical.libcommon.util.SpannableUtil

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaHelper
import com.prirara.mechanical.util.MediaUtil

class TimingRefreshProjectInfoAdapter
    : RefreshBaseAdapter(R.layout.timing_refresh_project_info_item) {

    override fun convert(helper: BaseViewHolder, item: TimingRefreshItem) {
        Companion.convert(this, helper, item)
    }

    companion object {

        fun convert(
            adapter: RefreshBaseAdapter,
            helper: BaseViewHolder,
            item: TimingRefreshItem
        ) {
            adapter.setUiChecked(helper)
            val ctx = adapter.context
            helper.addOnClickListener(R.id.checkbox)
            // MediaUtil picks the thumbnail from pictureVOs. A null or empty result hides the
            // cover rather than showing the placeholder.
            val image = MediaUtil.getThumbnail(item.pictureVOs)
            val ivCover = helper.getView<ImageView>(R.id.ivCover)
            if (image.isNullOrEmpty()) {
                ivCover.visibility = View.GONE
            } else {
                // Visibility is set in both branches because a recycled row may arrive with its
                // cover hidden by an earlier item.
                ivCover.visibility = View.VISIBLE
                GlideUtils.setRoundImage(ctx, MediaHelper.safeMediaUrl(image), R.drawable.szjx_image_placeholder_100_100, ivCover, 5)
            }
            helper.setText(R.id.tvDesc, SpannableUtil.addIcon(item.description, R.drawable.ic_project_info, 0, 1))
                .setText(R.id.tvCity, item.city)
                .setText(R.id.tvDistance, item.displayDistance())
                .setText(R.id.tvDatetime, item.refreshTimeFormatStr)
        }
    }
}
