/*
 * Binds a user's own recruitment posts: title, location, refresh date, audit state and top marker,
 * plus an operation panel whose buttons report through the item-child click listener. fromMode,
 * set by the owner, decides panel visibility and bottom padding, and each view property is set on
 * every bind because rows are recycled.
 */
package com.prirara.mechanical.activity.recruitment.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.lang.DateUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.job.RecruitmentDataBean
import com.prirara.mechanical.globalview.MyPublishOperationView2

/**
 * 描述：个人中心招聘列表适配器
 */
class UserRecruitmentAdapter :
    BaseAdapter<RecruitmentDataBean, BaseViewHolder>(R.layout.recruitment_item_user) {
    var fromMode = 0

    override fun convert(helper: BaseViewHolder, item: RecruitmentDataBean) {
        helper.addOnClickListener(
            R.id.refresh_btn,
            R.id.edit_btn,
            R.id.out_away_btn,
            R.id.put_away_btn,
            R.id.delete_btn,
            R.id.illegal_delete_btn,
            R.id.iv_dial
        )
        // BaseViewHolder.setGone takes a visibility flag, so the operation panel is visible only
        // in mode 4 and gone otherwise.
        if (fromMode == 4) {
            helper.setGone(R.id.operation_view, true)
        } else {
            helper.setGone(R.id.operation_view, false)
        }
        helper
            .setText(R.id.tv_title, item.title)
            .setText(R.id.address_tv, item.location)

        val constraintLayout = helper.getView<View>(R.id.cl_content) as ViewGroup
        val padding = getPaddingByMode(fromMode)
        constraintLayout.setPadding(padding[0], padding[1], padding[2], padding[3])

        // tvDate shows a positive refresh time and is cleared otherwise.
        if (item.refreshTime > 0) {
            helper.setText(
                R.id.tvDate,
                DateUtil.format(item.refreshTime, "MM月dd日 HH:mm")
            )
        } else {
            // Clearing is needed since a recycled row would otherwise keep the previous item's
            // date.
            helper.setText(R.id.tvDate, "")
        }
        val state = helper.getView<ImageView>(R.id.ivAuditState)
        when (item.dataStatus) {
            1 ->           //状态审核通过
                state.visibility = View.GONE
            3 ->           //审核中
            {
                state.visibility = View.VISIBLE
                state.setImageResource(R.drawable.ic_audit_pending)
            }
            4 ->           //审核不通过
            {
                state.visibility = View.VISIBLE
                state.setImageResource(R.drawable.ic_audit_failure)
            }
            else -> state.visibility = View.GONE
        }
        // Passes isTop as the visibility flag, so the top marker appears only for pinned posts.
        helper.setGone(R.id.ivTop, item.isTop)

        val operationView = helper.getView<MyPublishOperationView2>(R.id.operation_view)
        operationView.setRefreshVisible(false)
        operationView.setTop(item.isTop)
        operationView.changeState(item.dataStatus, item.status, item)

        operationResponse(
            helper, intArrayOf(
                R.id.btnTop,
                R.id.btnRefresh,
                R.id.btnAuditDelete,
                R.id.btnEdit,
                R.id.btnDelete,
                R.id.btnPutAway,
                R.id.tvMore
            )
        )
    }

    /**
     * Attaches plain click listeners that forward to the item-child click listener with the data
     * index, which is adapter position minus header count; e.g. adapter position 3 with one header
     * gives index 2. Without a listener the click does nothing.
     */
    private fun operationResponse(helper: BaseViewHolder, viewIds: IntArray) {
        for (viewId in viewIds) {
            val view = helper.getView<View>(viewId)
            view.setOnClickListener {
                val position = helper.adapterPosition - headerLayoutCount
                if (onItemChildClickListener != null) {
                    onItemChildClickListener
                        .onItemChildClick(this@UserRecruitmentAdapter, view, position)
                }
            }
        }
    }

    private fun getPaddingByMode(fromMode: Int): Array<Int> {
        // E.g. at density 2.0 this is 20 px, giving padding (20, 20, 20, 0) in mode 4 and 20 on
        // every side otherwise, in left, top, right, bottom order.
        val base = DisplayUtil.dp2px(mContext, 10f)
        return if (fromMode == 4) arrayOf(base, base, base, 0) else
            arrayOf(base, base, base, base)
    }
}
