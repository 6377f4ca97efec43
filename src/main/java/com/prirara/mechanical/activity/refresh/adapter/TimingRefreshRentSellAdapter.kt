/*
 * Fills one list row from a TimingRefreshItem through the companion convert, which any
 * RefreshBaseAdapter can call. It resets the cover, then loads it from the first picture, using a
 * video frame and badge when that picture has a video. It builds a pipe-separated detail line from
 * whichever of city, year and work time are present, and formats the price and sets the corner
 * tag, both chosen by businessTypeId.
 */
package com.prirara.mechanical.activity.refresh.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import cn.hutool.core.collection.CollUtil
import cn.renravex.machanical.libcommon.util.business.BusinessHelper

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.refresh.bean.TimingRefreshItem
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MyTools

class TimingRefreshRentSellAdapter
    : RefreshBaseAdapter(R.layout.timing_refresh_rent_sell_item) {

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
            val image = helper.getView<ImageView>(R.id.image)
            val isVideo = helper.getView<ImageView>(R.id.isVideo)
            // The badge and placeholder are reset first because rows are recycled. Without this,
            // an item with no pictures would keep the previous item's image and video badge.
            isVideo.visibility = View.GONE
            image.setImageResource(R.drawable.szjx_image_placeholder_250_188)
            // CollUtil.isNotEmpty is also false for a null list. Only the first picture is ever
            // used.
            if (CollUtil.isNotEmpty(item.pictureVOs)) {
                val pictureBean = item.pictureVOs?.get(0)
                if (pictureBean != null) {
                    val videoUrl = pictureBean.videoUrl
                    if (!TextUtils.isEmpty(videoUrl)) {
                        isVideo.visibility = View.VISIBLE
                        GlideUtils.setRoundImage(ctx,
                            MyTools.getVideoPicUrl(videoUrl),
                            R.drawable.szjx_image_placeholder_250_188,
                            image, 5)
                    } else {
                        isVideo.visibility = View.GONE
                        GlideUtils.setRoundImage(ctx,
                            pictureBean.url,
                            R.drawable.szjx_image_placeholder_250_188,
                            image, 5)
                    }
                }
            }

            // Absent fields are skipped, so no separator dangles. City A with workTime 1200 gives
            // A | 1200小时, only workTime gives 1200小时, and all three null gives an empty string.
            val list = mutableListOf<String>()
            item.city?.let {
                list.add(it)
            }
            item.manufactureDate?.let {
                // Only the first four characters of manufactureDate are kept, followed by 年.
                list.add(it.substring(0, 4) + "年")
            }
            item.workTime?.let {
                list.add(it.toLong().toString() + "小时")
            }
            val tvExpansion = list.joinToString(" | ")

            // A rent price is shown as a monthly rate, a sale price (type 3) in 元.
            val tvPrice = BusinessHelper.formatPrice(item.price, if (item.businessTypeId == 3) "元" else "元/月")
            helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvDistance, item.displayDistance())
                .setText(R.id.tvExpansion, tvExpansion)
                .setText(R.id.tvDesc, item.description)
                .setText(R.id.tvPrice, tvPrice)
                .setText(R.id.tvDatetime, item.refreshTimeFormatStr)
            helper.setImageResource(R.id.ivBusinessTag, getIcon(item.businessTypeId))
        }

        /**
         * Type 1 gets the rent mark and 3 the sell mark. Any other id returns 0, which leaves the
         * tag ImageView with no drawable.
         */
        private fun getIcon(type: Int): Int {
            return when (type) {
                1 -> R.drawable.corner_mark_rent
                3 -> R.drawable.corner_mark_sell
                else -> 0
            }
        }
    }
}
