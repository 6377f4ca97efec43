/*
 * Binds the current user's own transport listings, with per-row management buttons whose
 * visibility depends on fromMode. convert registers the buttons as child clicks and shows or hides
 * the item delete button, operation bar and dial icon by mode. It then sets padding from
 * getPaddingByMode, fills the listing fields and finally passes the item's status to
 * MyPublishOperationView. fromMode is read on each bind, so it should be set before data is shown,
 * or the list refreshed after a change.
 */
package com.prirara.mechanical.activity.transport.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.transport.bean.TransportItem
import com.prirara.mechanical.activity.transport.constant.TransportType
import com.prirara.mechanical.bean.IUserListDataBean
import com.prirara.mechanical.globalview.MyPublishOperationView
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.util.MyTools

class UserTransportAdapter : BaseAdapter<TransportItem, BaseViewHolder>(R.layout.transport_item_user) {

    /**
     * Selects the row variant: 1 and 2 share one branch, 4 has its own, and any other value,
     * including the default 0, uses the last branch.
     */
    var fromMode = 0

    override fun convert(helper: BaseViewHolder, item: TransportItem) {
        // These buttons are registered on every row regardless of mode, so the host's child click
        // listener must tell them apart by view id.
        helper.addOnClickListener(
            R.id.refresh_btn,
            R.id.edit_btn,
            R.id.out_away_btn,
            R.id.put_away_btn,
            R.id.delete_btn,
            R.id.iv_dial,
            R.id.illegal_delete_btn)

        when (fromMode) {
            1,
            2 -> helper
                .addOnClickListener(R.id.item_delete_btn)
                .setGone(R.id.item_delete_btn, true)
                .setVisible(R.id.iv_dial, true)

            // Mode 4 shows the operation bar and hides the dial icon with setVisible, which keeps
            // the icon's space in the layout rather than removing it.
            4 -> helper
                .setGone(R.id.operation_view, true)
                .setVisible(R.id.iv_dial, false)

            else -> helper
                .setGone(R.id.operation_view, false)
                .setVisible(R.id.iv_dial, true)
        }

        helper.getView<ViewGroup>(R.id.cl_root).run {
            val padding = getPaddingByMode(fromMode)
            this.setPadding(padding[0], padding[1], padding[2], padding[3])
        }

        //头像
        val ivAvatar = helper.getView<ImageView>(R.id.iv_headerPic)
        GlideLoader.getInstance().showImageCircle(mContext,
            MyTools.getMediaSafeUrl(item.avatarUrl),
            R.drawable.default_avatar_round,
            ivAvatar)

        helper.setText(R.id.tv_nickname, item.nickName)//昵称
            .setText(R.id.tv_extra_info, MyTools.joinTimeAndCity(item.refreshTimeFormatStr, item.cityName))//刷新时间
            .setText(R.id.tv_page_view, item.browseNum.toString())//浏览量
            .setText(R.id.tv_position, item.displayDistance)//距离

        //图标
        val tvRefrigerator = helper.getView<TextView>(R.id.tv_refrigerator)
        val icon = TransportType.getIconByType(item.classify)
        if (icon != 0) {
            helper.setText(R.id.tv_refrigerator, SpannableUtil.addIcon(item.description, icon, 0, 1))
        } else {
            tvRefrigerator.text = item.description
        }

        //操作栏状态
        val myPublishOperationView = helper.getView<MyPublishOperationView>(R.id.operation_view)
        // The cast requires TransportItem to implement IUserListDataBean. changeState gets the
        // status together with the item to set up the bar's buttons.
        myPublishOperationView.changeState(item.getStatus(), item as IUserListDataBean)
    }

    /**
     * Returns left, top, right and bottom in pixels, in the order setPadding takes them. Mode 4
     * drops the bottom padding, so at 10 dp and a density of 3 the result is 30, 30, 30, 0.
     */
    private fun getPaddingByMode(mode: Int): Array<Int> {
        val padding = DisplayUtil.dp2px(mContext, 10f)
        return when (mode) {
            4 -> arrayOf(padding, padding, padding, 0)
            else -> arrayOf(padding, padding, padding, padding)
        }
    }
}
