/*
 * Binds one buy-list row into a holder from any quick adapter, either as an express ad or as a buy
 * entry. The adapter passes itself in so the converter can take off its header count and hand the
 * adapter to bindDisLike. Ad rows go through convertAd and bindDisLike. Other rows get a title, an
 * info line, a description, a time, top markers and a dial button.
 */
package com.prirara.mechanical.adapter

import android.content.Context
import android.view.ViewGroup
import cn.hutool.core.util.StrUtil
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.ad.bindDisLike
import com.prirara.mechanical.ad.convertAd
import com.prirara.mechanical.bean.sell.BuyDataBean
import com.prirara.mechanical.util.business.addMemberTypeView
import com.prirara.mechanical.widget.DialButton

class BuyListConverter {

    fun convert(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        helper: BaseViewHolder,
        item: BuyDataBean?
    ) {
        // A null bean returns at once and leaves every view in the holder unchanged.
        if (item == null) {
            return
        }
        helper.addOnClickListener(R.id.fl_top_container)
        addMemberTypeView(helper.getView(R.id.fl_top_container), item)

        // This is the data index, not the adapter position. For example, adapter position 3 with
        // one header gives 2, and that value is what bindDisLike receives.
        val position = helper.adapterPosition - adapter.headerLayoutCount
        // Type 2 is the ad type registered by the calling adapters. For such rows item.ad has to
        // be non-null, or the !! throws.
        if (helper.itemViewType == 2) {
            // 广告布局
            val ad: TTNativeExpressAd = item.ad!!
            convertAd(ad, helper.itemView as ViewGroup)
            bindDisLike(context, adapter, item.ad, position)
        } else {
            // 求购列表item布局
            helper.addOnClickListener(R.id.btnDial, R.id.tvWantTop)

            helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_info, getInfoStr(item))

            // Both null and empty descriptions hide the view.
            if (item.description.isNullOrEmpty()) {
                helper.setGone(R.id.tv_description, false)
            } else {
                helper.setText(R.id.tv_description, item.description).setGone(R.id.tv_description, true)
            }

            // The time is set only when refreshTime is positive and a formatted string exists.
            // Otherwise the text view is not touched.
            if (item.refreshTime > 0 && !item.refreshTimeFormatStr.isNullOrEmpty()) {
                helper.setText(R.id.tv_publish_time, item.refreshTimeFormatStr)
            }

            // In this helper, setGone(id, true) makes a view visible. So the top icon and the
            // want-top button show only for top items.
            helper.setGone(R.id.ll_bottom, true)
                .setGone(R.id.ivTop, item.isTop)
                .setGone(R.id.tvWantTop, item.isTop)

            helper.getView<DialButton>(R.id.btnDial).setDialInfo(item)
        }
    }

    /**
     * Joins the city and distance with " | ". A city "A" and distance "3km" give "A | 3km". With
     * no city, only the distance remains.
     */
    private fun getInfoStr(item: BuyDataBean): String {
        val stringList = mutableListOf<String>()

        if (item.city.isNullOrEmpty().not()) {
            stringList.add(item.city!!)
        }

        stringList.add(item.displayDistance)
        return StrUtil.join(" | ", stringList)
    }
}
