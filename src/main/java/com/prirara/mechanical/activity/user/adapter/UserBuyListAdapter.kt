/*
 * Binds purchase listings into rows whose controls depend on fromMode, which the caller sets
 * before binding. For each mode, convert first decides whether to show the delete button, the
 * member type view, the dial button or the operation bar. It then fills in the title, info line,
 * description, refresh time and top mark. Taps on registered child views and on the operation bar
 * buttons all reach the adapter's item child click listener, which tells them apart by view id.
 */
package com.prirara.mechanical.activity.user.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.base.BaseAdapter

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.IMemberTypeItem
import com.prirara.mechanical.bean.IUserListDataBean
import com.prirara.mechanical.bean.sell.BuyDataBean
import com.prirara.mechanical.globalview.MyPublishOperationView2
import com.prirara.mechanical.job.common.bean.DialInfoProvider
import com.prirara.mechanical.util.business.addMemberTypeView
import com.prirara.mechanical.widget.DialButton

class UserBuyListAdapter : BaseAdapter<BuyDataBean, BaseViewHolder>(R.layout.buy_list_item_view_user) {

    /**
     * 列表来源模式：
     * 1、2：显示删除按钮和会员类型
     * 3：显示拨打电话
     * 4：显示操作栏，隐藏拨打电话
     */
    var fromMode = 0

    override fun convert(helper: BaseViewHolder, item: BuyDataBean) {
        helper.addOnClickListener(R.id.btnDial, R.id.infoBodyLayout)

        var showTopContainer = false
        var showOperation = false
        // Modes 1 and 2 also show the dial button. Only modes 1 to 4 set the dial button's
        // visibility, and only modes 1 and 2 touch the delete button.
        when (fromMode) {
            1, 2 -> {
                showTopContainer = true
                helper.addOnClickListener(R.id.item_delete_btn)
                        .setGone(R.id.item_delete_btn, true)
                        .setGone(R.id.btnDial, true)
            }
            3 -> {
                helper.setGone(R.id.btnDial, true)
            }
            4 -> {
                showOperation = true
                helper.setGone(R.id.btnDial, false)
            }
            else -> {}
        }

        if (showTopContainer) {
            helper.addOnClickListener(R.id.fl_top_container)
            addMemberTypeView(helper.getView(R.id.fl_top_container), item)
            helper.setGone(R.id.fl_top_container, true)
        } else {
            helper.setGone(R.id.fl_top_container, false)
        }


        if (showOperation) {
            val myPublishOperationView = helper.getView<MyPublishOperationView2>(R.id.operation_view)
            // Status and the top flag are pushed into the operation view on every bind, because
            // rows are recycled between items.
            myPublishOperationView.changeState(item.status, item)
            myPublishOperationView.setTop(item.isTop)

            operationResponse(helper)
            helper.setGone(R.id.operation_view, true)
        } else {
            helper.setGone(R.id.operation_view, false)
        }

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_info, getInfoStr(item))

        //小标题
        if (!TextUtils.isEmpty(item.description)) {
            helper.setText(R.id.tv_desc, item.description)
                    .setGone(R.id.tv_desc, true)
        } else {
            helper.setGone(R.id.tv_desc, false)
        }
        // 刷新时间
        if (item.refreshTime > 0 && !TextUtils.isEmpty(item.refreshTimeFormatStr)) {
            helper.setText(R.id.tv_time, item.refreshTimeFormatStr)
        } else {
            helper.setText(R.id.tv_time, "")
        }
        //置顶标识
        helper.setGone(R.id.iv_corner_mark, true)
                .setGone(R.id.ivTop, item.isTop)
        helper.getView<DialButton>(R.id.btnDial).setDialInfo(item)
    }

    private fun operationResponse(helper: BaseViewHolder) {
        val ids = intArrayOf(
                R.id.btnTop,
                R.id.btnRefresh,
                R.id.btnEdit,
                R.id.btnDelete,
                R.id.btnPutAway,
                R.id.tvMore
        )
        ids.forEach {
            // The position is read at click time and has headerLayoutCount subtracted, so the
            // listener receives the data index even if rows moved after binding.
            helper.getView<View>(it).setOnClickListener { v ->
                onItemChildClickListener?.onItemChildClick(this, v, helper.adapterPosition - headerLayoutCount)
            }
        }
    }


    private fun getInfoStr(item: BuyDataBean): String {
        val list = mutableListOf<String>()
        if (!TextUtils.isEmpty(item.city)) {
            list.add(item.city)
        }
        // City is optional but the distance is always added; city A with distance 3km gives A |
        // 3km, and no city gives just 3km.
        list.add(item.displayDistance)
        return StrUtil.join(" | ", list)
    }
}
