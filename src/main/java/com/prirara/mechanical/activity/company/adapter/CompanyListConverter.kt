/*
 * Binds one row of the company list, which is either an ad or a company card. An ad row goes to
 * convertAd and bindDisLike, and nothing else is bound. A company row gets a rounded thumbnail, a
 * top flag, business and brand labels, view and like counts, a location label and a like icon.
 * Every branch sets each view explicitly, so a recycled holder keeps no state from its previous
 * item.
 */
package com.prirara.mechanical.activity.company.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import cn.lannetix.lib.AnoLabelView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.company.bean.CompanyItem
import com.prirara.mechanical.ad.bindDisLike
import com.prirara.mechanical.ad.convertAd
import com.prirara.mechanical.util.GlideUtils

class CompanyListConverter {

    fun convert(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        helper: BaseViewHolder,
        item: CompanyItem,
    ) {
        // Lets the owning adapter's child click listener receive taps on the call and like views.
        helper.addOnClickListener(R.id.tv_call, R.id.tv_like)

        // Position in the data list, not in the adapter. With one header, adapter position 3 gives
        // data position 2. bindDisLike gets this index.
        val position = helper.adapterPosition - adapter.headerLayoutCount

        if (helper.itemViewType == 2) {
            convertAd(item.ad, helper.itemView as ViewGroup)
            bindDisLike(context, adapter, item.ad, position)
            return
        }

        val ivImage = helper.getView<ImageView>(R.id.iv_image)
        // Only the first picture's thumbnail is used. With no pictures, the URL passed is empty,
        // along with the placeholder drawable.
        val thumbnailUrl: String = if (!item.pictures.isNullOrEmpty()) {
            item.pictures[0].thumbnailUrl
        } else {
            ""
        }
        GlideUtils.setRoundImage(
            context,
            thumbnailUrl,
            R.drawable.szjx_image_placeholder_100_100,
            ivImage,
            5
        )

        // 是否设置顶置
        helper.setGone(R.id.iv_top_icon, item.isTop())

        // 业务标签
        val businessLabel = helper.getView<AnoLabelView>(R.id.business_label)
        if (item.businessList.isNullOrEmpty()) {
            businessLabel.setData(emptyList())
        } else {
            businessLabel.setData(item.businessList)
        }

        // 品牌标签
        val typeLabel = helper.getView<AnoLabelView>(R.id.type_label)
        val tvEllipsize = helper.getView<TextView>(R.id.tv_ellipsize)
        // 品牌数据可能为空，所以需要进行 null 判断
        if (item.brandList.isNullOrEmpty()) {
            typeLabel.setData(emptyList())
            tvEllipsize.visibility = View.GONE
        } else {
            typeLabel.setData(item.brandList)
            // 设置添加到 View tree 后，设置其 View 状态，以便判断其是否全部显示
            typeLabel.post { tvEllipsize.isVisible = !typeLabel.isFullDisplay }
        }

        val pageView = context.getString(R.string.company_page_view, item.browseNum)
        val likeNum = context.getString(R.string.company_like_num, item.thumbsNum)
        helper
            .setText(R.id.tv_title, item.companyName)
            .setText(R.id.tv_page_View, pageView)
            .setText(R.id.tv_like, likeNum)

        // Visibility depends on whether location is present, but the text is built from city. A
        // null location clears the label and hides it.
        if (item.location == null) {
            helper.setText(R.id.tv_location_label, "")
                .setGone(R.id.tv_location_label, false)
        } else {
            val location = context.getString(R.string.company_location_label_format, item.city)
            helper.setText(R.id.tv_location_label, location)
                .setGone(R.id.tv_location_label, true)
        }
        // The like icon sits on the left of tv_like and switches to the light variant when the
        // item is liked.
        helper.getView<TextView>(R.id.tv_like).setCompoundDrawablesWithIntrinsicBounds(
            if (item.isLike)
                ContextCompat.getDrawable(context, R.drawable.ic_friend_like_light)
            else ContextCompat.getDrawable(context, R.drawable.ic_friend_like),
            null, null, null
        )
    }
}
