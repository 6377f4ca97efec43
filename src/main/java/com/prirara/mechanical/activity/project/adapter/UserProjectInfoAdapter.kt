/*
 * Binds project items for user-facing lists, where fromMode chooses which controls show and
 * whether the bottom padding is kept. Each bind registers child clicks for all action buttons and
 * applies padding from getPaddingByMode. It then toggles the delete, operation and dial views for
 * the mode, loads the avatar and optional cover, and fills the text. Finally, it passes the item's
 * status to MyPublishOperationView.changeState. fromMode is read on every convert, so it should be
 * set before rows bind.
 */
package com.prirara.mechanical.activity.project.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.hutool.core.util.StrUtil
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.lang.DisplayUtil

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.project.bean.ProjectInfoItem
import com.prirara.mechanical.globalview.MyPublishOperationView
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.util.GlideUtils
import com.prirara.mechanical.util.MediaUtil
import com.prirara.mechanical.util.MyTools

class UserProjectInfoAdapter : BaseAdapter<ProjectInfoItem, BaseViewHolder>(R.layout.project_info_item_user) {

    /**
     * Mode 1 or 2 shows the item delete button. Mode 4 (my publish) shows the operation view, hides
     * the dial button and drops the bottom padding. Any other value hides the operation view.
     */
    var fromMode: Int = 0

    override fun convert(helper: BaseViewHolder, item: ProjectInfoItem) {
        // Registered in every mode, whether or not the button is visible in it.
        helper.addOnClickListener(
            R.id.refresh_btn,
            R.id.edit_btn,
            R.id.out_away_btn,
            R.id.put_away_btn,
            R.id.delete_btn,
            R.id.iv_dial,
            R.id.illegal_delete_btn
        )

        val root = helper.getView<ViewGroup>(R.id.cl_root)
        val array = getPaddingByMode(fromMode)
        // Reapplied on each bind so recycled rows always match the current fromMode.
        root.setPadding(array[0], array[1], array[2], array[3])

        when (fromMode) {
            // Only these modes register item_delete_btn; setGone with true makes it visible.
            1, 2 -> {
                helper.addOnClickListener(R.id.item_delete_btn)
                    .setGone(R.id.item_delete_btn, true)
                    .setVisible(R.id.iv_dial, true)
            }
            4 -> {
                // setVisible(false) makes the dial INVISIBLE, so it keeps its space, unlike
                // setGone, which removes it from layout.
                helper.setGone(R.id.operation_view, true)
                    .setVisible(R.id.iv_dial, false)
            }
            else -> {
                // setGone with false hides operation_view and removes it from layout.
                helper.setGone(R.id.operation_view, false)
                    .setVisible(R.id.iv_dial, true)
            }
        }

        val photoView = helper.getView<ImageView>(R.id.iv_avatar)
        GlideLoader.getInstance().showImageCircle(
            mContext,
            MyTools.getMediaSafeUrl(item.avatarUrl), R.drawable.default_avatar_round,
            photoView
        )

        //设置项目封面
        val thumbnail = MediaUtil.getThumbnail(item.pictureVOs)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)
        if (StrUtil.isNotEmpty(thumbnail)) {
            ivCover.visibility = View.VISIBLE
            GlideUtils.setRoundImage(
                mContext, MyTools.getMediaSafeUrl(thumbnail),
                R.drawable.szjx_image_placeholder_100_100, ivCover, 5
            )
        } else {
            ivCover.visibility = View.GONE
        }

        //设置项目其他相关
        helper.setText(R.id.tv_nickname, item.nickName)
            .setText(
                R.id.tv_extra_info,
                MyTools.joinTimeAndCity(item.refreshTimeFormatStr, item.city)
            )
            .setText(R.id.tv_content, item.description)
            .setText(R.id.tv_page_view, item.browseNum.toString())
            .setText(R.id.tv_distance, item.displayDistance)

        //设置用户相关操作
        val operationView = helper.getView<MyPublishOperationView>(R.id.operation_view)
        // Runs on every bind, including modes where operation_view is gone.
        operationView.changeState(item.getStatus(), item)
    }

    /**
     * Returns left, top, right and bottom in setPadding order. At density 3, 10dp is 30px, so mode
     * 4 yields [30, 30, 30, 0] and other modes yield [30, 30, 30, 30].
     */
    private fun getPaddingByMode(mode: Int): Array<Int> {
        val dp = DisplayUtil.dp2px(mContext, 10f)
        return if (mode == 4) {
            arrayOf(dp, dp, dp, 0)
        } else {
            arrayOf(dp, dp, dp, dp)
        }
    }
}
