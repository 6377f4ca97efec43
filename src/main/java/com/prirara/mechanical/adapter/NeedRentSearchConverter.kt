/*
 * Binds one need-rent row in search results. The row shows the first picture or a video thumbnail,
 * the title, refresh time, a city-and-days line, distance, a fixed need-rent corner mark and the
 * dial button. The top container and dial button clicks are registered so the adapter's
 * child-click handling receives them. A null item leaves the row untouched.
 */
package com.prirara.mechanical.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.hutool.core.util.StrUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.rent.NeedRentDataBean
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.business.addMemberTypeView
import com.prirara.mechanical.widget.DialButton

class NeedRentSearchConverter {

    fun convert(
        context: Context,
        helper: BaseViewHolder,
        item: NeedRentDataBean?
    ) {
        if (item == null) {
            return
        }

        helper.addOnClickListener(R.id.fl_top_container, R.id.btnDial)
        addMemberTypeView(helper.getView<View>(R.id.fl_top_container) as ViewGroup, item)

        val iv = helper.getView<ImageView>(R.id.mRentSellImage)
        val isVideo = helper.getView<ImageView>(R.id.mIsVideo)
        // Only the first picture is used. An empty url means a video entry: the play overlay is
        // shown and the thumbnail comes from videoUrl. With no pictures, the placeholder is shown and
        // the overlay is hidden.
        if (!item.getPictureVOs().isNullOrEmpty()) {
            val pictureBean = item.getPictureVOs()[0]
            if (!TextUtils.isEmpty(pictureBean.url)) {
                isVideo.visibility = View.GONE
                GlideUtils.setRoundImage(
                    context,
                    pictureBean.url,
                    R.drawable.szjx_image_placeholder_250_188,
                    iv,
                    5
                )
            } else {
                isVideo.visibility = View.VISIBLE
                GlideUtils.setRoundImage(
                    context,
                    MyTools.getVideoPicUrl(pictureBean.videoUrl),
                    R.drawable.szjx_image_placeholder_250_188,
                    iv,
                    5
                )
            }
        } else {
            isVideo.visibility = View.GONE
            iv.setImageResource(R.drawable.szjx_image_placeholder_250_188)
        }

        // Unlike the list row, days are added only when greater than zero. City "X" with 0 days
        // gives just "X", and an empty city with 0 days gives an empty line.
        val list: MutableList<String> = ArrayList()
        if (!TextUtils.isEmpty(item.city)) {
            list.add(item.city)
        }
        if (item.days > 0) {
            list.add(context.getString(R.string.need_rent_search_days, item.days))
        }
        helper.setText(R.id.mTitle, item.title)
            .setText(R.id.datetime, item.refreshTimeFormatStr)
            .setText(R.id.tv_rent_day, StrUtil.join(" | ", list))
            .setText(R.id.tv_distance, item.displayDistance)

        // Every search row shows the need-rent corner mark, and its visibility is set explicitly
        // on each bind.
        val imageView = helper.getView<ImageView>(R.id.iv_type_tag)
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.corner_mark_need_rent)

        // The dial button receives the whole item, and its click also reaches the adapter through
        // the listener added at the top.
        val dialButton = helper.getView<DialButton>(R.id.btnDial)
        dialButton.setDialInfo(item)
    }


}
