/*
 * Binds one need-rent row from a NeedRentDataBean, splitting on view type: type 2 rows render an
 * ad through convertAd and bindDisLike and stop there, while every other row gets title, an info
 * line, refresh time, top-state views and the dial button. The member-type view and the top
 * container click are attached before the split, so ad rows get them too. A null item leaves the
 * row untouched.
 */
package com.prirara.mechanical.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.hutool.core.util.StrUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.ad.bindDisLike
import com.prirara.mechanical.ad.convertAd
import com.prirara.mechanical.bean.rent.NeedRentDataBean
import com.prirara.mechanical.util.business.addMemberTypeView
import com.prirara.mechanical.widget.DialButton

class NeedRentListConverter {
    fun convert(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        helper: BaseViewHolder,
        item: NeedRentDataBean?
    ) {
        if (item == null) {
            return
        }

        helper.addOnClickListener(R.id.fl_top_container)
        addMemberTypeView(helper.getView<View>(R.id.fl_top_container) as ViewGroup, item)

        // This is an index into the data list, not the adapter: with one header and
        // adapterPosition 5 it is 4, the value bindDisLike receives.
        val position = helper.adapterPosition - adapter.headerLayoutCount
        // 广告类型的条目
        if (helper.itemViewType == 2) {
            val ad = item.ad
            val itemView = helper.itemView as ViewGroup
            convertAd(ad, itemView)
            bindDisLike(context, adapter, item.ad, position)
            return
        }

        helper.addOnClickListener(R.id.btnDial, R.id.tvWantTop)
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_extra_info, getInfoStr(context, item))
        // Refresh time is written only when it is positive and its formatted string is non-empty;
        // otherwise the text view is left as it is.
        if (item.refreshTime > 0 && !TextUtils.isEmpty(
                item.getRefreshTimeFormatStr()
            )
        ) {
            helper.setText(R.id.tv_refresh_time, item.refreshTimeFormatStr)
        }
        // BaseViewHolder.setGone(id, true) makes a view visible and false makes it gone, so the
        // bottom bar is always shown and ivTop follows isTop.
        helper.setGone(R.id.ll_bottom, true)
                .setGone(R.id.ivTop, item.isTop)
                .setGone(R.id.tvWantTop, item.isTop)

        val dialButton = helper.getView<DialButton>(R.id.btnDial)
        dialButton.setDialInfo(item)
    }

    /**
     * With an empty city the result is just "<days text> | <distance>"; days and distance are
     * always included.
     */
    private fun getInfoStr(context: Context, item: NeedRentDataBean): String {
        val list: MutableList<String> = ArrayList()
        if (!TextUtils.isEmpty(item.city)) {
            list.add(item.city)
        }
        list.add(context.getString(R.string.need_rent_search_days, item.days))
        list.add(item.displayDistance)
        return StrUtil.join(" | ", list)
    }
}
