/*
 * Holds the row binding shared by the list adapters and dispatches on the holder's view type to
 * advert, folded or normal binding. Normal and folded rows both pass through convertCommon for the
 * profile header, city and refresh time, then add their own content. Normal rows also get a cover,
 * title, type names, price and, in fromMode 4, an operation view. showBusinessType decides whether
 * titles carry a business tag and is passed on to the folded view. Positions subtract the owning
 * adapter's header count so they index its data.
 */
package com.prirara.mechanical.activity.secondarymarket.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.business.BusinessHelper

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.secondarymarket.bean.SecListItem
import com.prirara.mechanical.activity.secondarymarket.util.SecHelper
import com.prirara.mechanical.activity.secondarymarket.widget.SecFoldItemView
import com.prirara.mechanical.ad.bindDisLike
import com.prirara.mechanical.ad.convertAd
import com.prirara.mechanical.globalview.MyPublishOperationView
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaHelper
import com.prirara.mechanical.util.business.addSecMemberTypeView

/**
 * adapter supplies the header count and receives the dial taps through its item-child click
 * listener.
 */
class SecAdapterConverter(
    private val showBusinessType: Boolean,
    private val adapter: BaseAdapter<*, *>,
    private var fromMode: Int = 0
) {

    fun convert(context: Context, helper: BaseViewHolder, item: SecListItem) {
        // View types outside the companion constants fall through with no binding.
        when (helper.itemViewType) {
            TYPE_NORMAL -> convertNormal(context, helper, item)
            TYPE_FOLD -> convertFold(helper, item)
            TYPE_AD -> convertAd(context, helper, item)
        }
    }


    private fun convertAd(context: Context, helper: BaseViewHolder, item: SecListItem) {
        // Data index, passed with the adapter to bindDisLike.
        val position: Int = helper.adapterPosition - adapter.headerLayoutCount
        convertAd(item.ad, helper.itemView as ViewGroup)
        bindDisLike(context, adapter, item.ad, position)
    }

    private fun convertNormal(context: Context, helper: BaseViewHolder, item: SecListItem) {
        // Registers the operation buttons so their taps reach the adapter's item-child listener.
        helper.addOnClickListener(
            R.id.refresh_btn,
            R.id.edit_btn,
            R.id.out_away_btn,
            R.id.put_away_btn,
            R.id.delete_btn
        )

        convertCommon(helper, item)

        val ivCover = helper.getView<ImageView>(R.id.ivCover)

        val thumbnail = item.thumbnail
        // An empty thumbnail hides the cover instead of showing the placeholder.
        if (thumbnail.isNotEmpty()) {
            ivCover.visibility = View.VISIBLE
            GlideUtils.setRoundImage(
                context,
                MediaHelper.safeMediaUrl(thumbnail),
                R.drawable.szjx_image_placeholder_250_188,
                ivCover,
                5
            )
        } else {
            ivCover.visibility = View.GONE
        }

        helper.setText(
            R.id.tvTitle,
            if (showBusinessType)
                SecHelper.insertBusinessTag(item.title, item.businessTypeId)
            else
                item.title
        ).setText(R.id.tvDesc, item.typeNames)

        val price = item.price
        if (price != null) {
            // Price shows only when it is above zero; null, zero or a negative value hide it. Here
            // setGone(id, true) makes the view visible.
            if (price.toDouble() > 0) {
                val priceStr = BusinessHelper.formatPrice(price.toDouble(), "元")
                helper.setGone(R.id.tvPrice, true)
                    .setText(R.id.tvPrice, priceStr)
            } else {
                helper.setGone(R.id.tvPrice, false)
            }
        } else {
            helper.setGone(R.id.tvPrice, false)
        }

        // 展示“我的发布”的布局
        if (fromMode == 4) {
            // Only this branch touches the operation view; other modes leave it as the layout sets
            // it.
            val myPublishOperationView = helper.getView<MyPublishOperationView>(R.id.operation_view)
            myPublishOperationView.visibility = View.VISIBLE
            myPublishOperationView.changeState(item.getStatus(), item)
        }
    }

    private fun convertFold(helper: BaseViewHolder, item: SecListItem) {
        convertCommon(helper, item)

        val innerData = item.innerData
        // Null or empty inner lists skip setData, so a reused holder's fold view keeps whatever it
        // was last given.
        if (innerData.isNullOrEmpty()) return
        val foldView: SecFoldItemView = helper.getView(R.id.foldView)
        foldView.showBusinessTypeName = showBusinessType
        foldView.setData(innerData)
    }

    private fun convertCommon(helper: BaseViewHolder, item: SecListItem) {
        convertProfileContainer(helper, item)

        helper.setText(R.id.tvCity, item.cityName)
            .setText(R.id.tvDatetime, item.refreshTimeFormatStr)
    }


    private fun convertProfileContainer(helper: BaseViewHolder, item: SecListItem) {
        // fromMode 4 skips the profile header and its click wiring entirely.
        if (fromMode == 4) {
            return
        }

        // Captured at bind time and used later by the dial click.
        val position: Int = helper.adapterPosition - adapter.headerLayoutCount
        helper.addOnClickListener(R.id.iv_dial, R.id.fl_top_container)
        addSecMemberTypeView(helper.getView<ViewGroup>(R.id.fl_top_container), item)

        // 设置拨打电话
        val topContainer = helper.getView<ViewGroup>(R.id.fl_top_container)
        // For normal rows, the dial view inside the container gets its own listener. It replaces
        // any listener that addOnClickListener set on the same view and calls the child listener
        // with the position captured at bind.
        if (helper.itemViewType == TYPE_NORMAL) {
            val ivDial = topContainer.findViewById<View>(R.id.iv_dial)
            if (ivDial != null) {
                ivDial.setOnClickListener {
                    val onItemChildClickListener = adapter.onItemChildClickListener
                    onItemChildClickListener?.onItemChildClick(adapter, ivDial, position)
                }
            }
        }
    }

    companion object {
        /**
         * These values double as the view types registered by SecAdapter and SecAllAdapter.
         */
        const val TYPE_NORMAL = 0
        const val TYPE_FOLD = 1
        const val TYPE_AD = 2
    }
}
