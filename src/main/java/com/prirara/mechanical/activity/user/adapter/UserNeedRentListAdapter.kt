/*
 * Binds each NeedRentDataBean to a rent-need list row, and `fromMode` chooses which controls the
 * row shows. In `convert`, a `when` on the mode sets two flags and some view visibilities, and
 * later blocks apply the member badge and the operation bar from those flags. All clicks go to the
 * adapter's item-child click listener: some are registered with `addOnClickListener`, and the
 * operation-bar buttons are forwarded by hand in `operationResponse`. The text lines come from the
 * item, and `getInfoStr` builds the " | "-joined info line.
 */
package com.prirara.mechanical.activity.user.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.rent.NeedRentDataBean
import com.prirara.mechanical.globalview.MyPublishOperationView2
import com.prirara.mechanical.util.business.addMemberTypeView
import com.prirara.mechanical.widget.DialButton

class UserNeedRentListAdapter : BaseAdapter<NeedRentDataBean, BaseViewHolder>(R.layout.need_rent_list_item_view_user) {
    /**
     * Modes 1 and 2 show the delete and dial buttons and the member badge, 3 shows the dial
     * button, and 4 hides the dial button and shows the operation bar; any other value, including
     * the default 0, hides the badge and the bar and leaves dial visibility as the layout or a
     * previous bind set it.
     */
    var fromMode = 0

    override fun convert(helper: BaseViewHolder, item: NeedRentDataBean) {
        // The mode branches only set these flags, so each optional section is shown or hidden in
        // one place below.
        var showMemberType = false
        var showOperation = false

        // The dial and body clicks are registered in every mode, even when the dial button is
        // hidden.
        helper.addOnClickListener(R.id.btnDial, R.id.infoBodyLayout)

        when (fromMode) {
            1, 2 -> {
                helper.addOnClickListener(R.id.item_delete_btn)
                        .setGone(R.id.item_delete_btn, true)
                        .setGone(R.id.btnDial, true)
                showMemberType = true
            }

            3 -> {
                helper.setGone(R.id.btnDial, true)
            }

            4 -> {
                helper.setGone(R.id.btnDial, false)
                        .setGone(R.id.fl_top_container, false)

                showOperation = true
            }
        }

        // 会员角标View
        if (showMemberType) {
            // The badge container becomes clickable only in the modes that show it.
            helper.addOnClickListener(R.id.fl_top_container)
            addMemberTypeView(helper.getView(R.id.fl_top_container), item)
            helper.setGone(R.id.fl_top_container, true)
        } else {
            helper.setGone(R.id.fl_top_container, false)
        }

        // 操作栏
        if (showOperation) {
            val operationView = helper.getView<MyPublishOperationView2>(R.id.operation_view)
            operationView.changeState(item.status, item)
            operationView.setTop(item.isTop)
            // Setting the listeners again on every bind replaces the old ones on recycled views
            // instead of adding more.
            operationResponse(helper)
            helper.setGone(R.id.operation_view, true)
        } else {
            helper.setGone(R.id.operation_view, false)
        }

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_extra_info, getInfoStr(context, item))
        // Publish time shows only when the refresh time is positive and its formatted text is
        // non-empty; otherwise tv_publish_time is cleared.
        if (item.refreshTime > 0L && !TextUtils.isEmpty(item.refreshTimeFormatStr)) {
            helper.setText(R.id.tv_publish_time, item.refreshTimeFormatStr)
        } else {
            helper.setText(R.id.tv_publish_time, "")
        }

        // The job-type label is always visible, while the top marker follows `item.isTop`.
        helper.setGone(R.id.tvJobType, true)
                .setGone(R.id.ivTop, item.isTop)

        // 拨号
        val mDialButton = helper.getView<DialButton>(R.id.btnDial)
        mDialButton.setDialInfo(item)
    }

    /** 操作栏按钮点击转发给子控件点击监听 */
    private fun operationResponse(helper: BaseViewHolder) {
        val listViewIds = intArrayOf(
                R.id.btnTop,
                R.id.btnRefresh,
                R.id.btnEdit,
                R.id.btnDelete,
                R.id.btnPutAway,
                R.id.tvMore
        )
        for (id in listViewIds) {
            val btn = helper.getView<View>(id)
            btn.setOnClickListener {
                // The position is read when the click happens and has the header count subtracted,
                // so it indexes the data list rather than the adapter rows.
                onItemChildClickListener?.onItemChildClick(
                        this@UserNeedRentListAdapter, it, helper.adapterPosition - headerLayoutCount)
            }
        }
    }

    private fun getInfoStr(context: Context, item: NeedRentDataBean): String {
        val infoStrs = arrayListOf<String>()
        // A null or empty city is left out, so the line then starts with the days text and has no
        // empty leading segment.
        if (!TextUtils.isEmpty(item.city)) {
            infoStrs.add(item.city!!)
        }
        infoStrs.add(context.getString(R.string.need_rent_search_days, item.days))
        infoStrs.add(item.displayDistance)
        // With a city, the result is "city | days text | distance"; without one, it is "days text
        // | distance".
        return StrUtil.join(" | ", infoStrs)
    }

}
