/*
 * Binds each business comment row: a circular avatar with a default fallback, a star rating
 * converted from the remote score, the nickname, time and text, and a delete button whose
 * visibility depends on who wrote the comment.
 */
package com.prirara.mechanical.widget.adapter

import android.widget.ImageView
import cn.renravex.machanical.libcommon.base.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.bean.BusinessCommentItem
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.util.MyTools
import com.prirara.mechanical.util.business.scoreRemote2local
import per.wsj.library.AndRatingBar

/**
 * 商家评论 Adapter
 */
class BusinessCommentAdapter constructor(memberId: Long? = -1L) :
    BaseAdapter<BusinessCommentItem, BaseViewHolder>(R.layout.business_comment_item) {

    /**
     * A null argument falls back to -1, the same as the default.
     */
    var memberId: Long = memberId ?: -1L

    override fun convert(helper: BaseViewHolder, item: BusinessCommentItem) {
        helper.addOnClickListener(R.id.tv_delete)
        GlideLoader.getInstance().showImageCircle(
            context, MyTools.getMediaSafeUrl(item.avatarUrl),
            R.drawable.default_avatar_round, helper.getView<ImageView>(R.id.iv_avatar)
        )

        helper.getView<AndRatingBar>(R.id.rating_bar)
                .rating = scoreRemote2local(item.score)

        // Delete visibility follows memberId equality; for example, memberId 42 affects only
        // comments whose memberId is 42.
        helper.setText(R.id.tv_nickname, item.nickName)
                .setText(R.id.tv_time, item.refreshTimeFormatStr)
                .setText(R.id.tv_content, item.description)
                .setGone(R.id.tv_delete, memberId == item.memberId)
    }
}
