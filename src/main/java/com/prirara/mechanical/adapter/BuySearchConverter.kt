/*
 * Binds a buy entry into a search-result row. The row shows a cover from the first picture or its
 * video frame, the title, time, city, distance, a buy corner mark and the dial button. Clicks on
 * the top container and the dial button are registered so the owning adapter's child-click
 * listener receives them.
 */
package com.prirara.mechanical.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.sell.BuyDataBean
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.business.addMemberTypeView
import com.prirara.mechanical.widget.DialButton

class BuySearchConverter {
    fun convert(context: Context, helper: BaseViewHolder, item: BuyDataBean?) {
        if (item == null) {
            return
        }
        helper.addOnClickListener(R.id.fl_top_container, R.id.btnDial)
        addMemberTypeView(helper.getView(R.id.fl_top_container), item)

        val image = helper.getView<ImageView>(R.id.mRentSellImage)
        val isVideo = helper.getView<ImageView>(R.id.mIsVideo)
        // Only the first picture is used. If the list is null or empty, the placeholder is shown
        // and the video icon is hidden.
        if (!item.pictureVOs.isNullOrEmpty()) {
            val pictureBean = item.pictureVOs[0]
            // A first picture with a URL is treated as a still image. One without a URL is treated
            // as a video: the video icon shows, and the cover comes from MyTools.getVideoPicUrl of
            // its video URL.
            if (!TextUtils.isEmpty(pictureBean.url)) {
                isVideo.visibility = View.GONE
                GlideUtils.setRoundImage(
                    context,
                    pictureBean.url,
                    R.drawable.szjx_image_placeholder_250_188,
                    image,
                    5
                )
            } else {
                isVideo.visibility = View.VISIBLE
                GlideUtils.setRoundImage(
                    context,
                    MyTools.getVideoPicUrl(pictureBean.videoUrl),
                    R.drawable.szjx_image_placeholder_250_188,
                    image,
                    5
                )
            }
        } else {
            isVideo.visibility = View.GONE
            // The placeholder is set directly, so an image left from a recycled row is replaced.
            image.setImageResource(R.drawable.szjx_image_placeholder_250_188)
        }


        // City and distance are written as they come, with no empty check, unlike the info line in
        // the list converter.
        helper.setText(R.id.mTitle, item.title)
            .setText(R.id.datetime, item.refreshTimeFormatStr)
            .setText(R.id.tv_city, item.city)
            .setText(R.id.tv_distance, item.displayDistance)

        helper.getView<ImageView>(R.id.iv_type_tag).apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.corner_mark_buy)
        }

        // The dial button receives the whole bean.
        helper.getView<DialButton>(R.id.btnDial).setDialInfo(item)
    }
}
