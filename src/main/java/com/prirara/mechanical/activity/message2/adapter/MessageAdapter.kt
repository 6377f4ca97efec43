/*
 * Binds message rows to one of two layouts, using the friend layout when the item reports
 * isFriend. Each text part of a row goes through setupText or setupTextFriend. These hide empty
 * parts and turn parts that carry clickable entries into formatted text with tappable words, built
 * by formatText. A tap is routed by onTextClick to one of three outcomes: a phone call, a detail
 * screen, or a callback on onActionClickListener.
 */
package com.prirara.mechanical.activity.message2.adapter

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.lang.DateUtil

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.message2.bean.MsgClickableInfo
import com.prirara.mechanical.activity.message2.bean.MsgItem
import com.prirara.mechanical.activity.message2.bean.MsgPartItem
import com.prirara.mechanical.job.findjob.ui.FindJobDetailActivity
import com.prirara.mechanical.job.recruitment.ui.RecruitmentDetailActivity
import com.prirara.mechanical.job.util.GlideLoader
import com.prirara.mechanical.job.util.JobDictHelper
import com.prirara.mechanical.util.MyTools

class MessageAdapter : BaseAdapter<MsgItem, BaseViewHolder>(R.layout.message_item) {

    companion object {

        private const val TYPE_NORMAL = 0
        private const val TYPE_FRIEND = 1

    }

    /**
     * Set by the host before rows are tapped; while it is null, appeal, pay and real-phone taps do
     * nothing.
     */
    var onActionClickListener: OnActionClickListener? = null

    init {
        // The type returned here selects the layout registered below and the branch taken in
        // convert, so both must use the same constants.
        multiTypeDelegate = object : MultiTypeDelegate<MsgItem>() {
            override fun getItemType(t: MsgItem): Int {
                return if (t.isFriend) TYPE_FRIEND else TYPE_NORMAL
            }
        }

        multiTypeDelegate.registerItemType(TYPE_NORMAL, R.layout.message_item)
        multiTypeDelegate.registerItemType(TYPE_FRIEND, R.layout.message_item_friend)
    }

    override fun convert(holder: BaseViewHolder, item: MsgItem) {
        // Registers the delete icon for the base adapter's child-click callback in both layouts,
        // so the host can react to deletions.
        holder.addOnClickListener(R.id.iv_delete)

        // Only the two registered types are bound; any other view type would leave the row showing
        // whatever it held before.
        when (holder.itemViewType) {
            TYPE_NORMAL -> convertNormal(holder, item)
            TYPE_FRIEND -> convertFriend(holder, item)
        }
    }

    private fun convertNormal(holder: BaseViewHolder, item: MsgItem) {
        GlideLoader.getInstance()
            .showImage(context, MyTools.getMediaSafeUrl(item.messageTypeIcon), holder.getView(R.id.iv_type))

        holder.getView<TextView>(R.id.tv_title).apply {
            setupText(this, item.title)
        }

        holder.getView<TextView>(R.id.tv_content).apply {
            setupText(this, item.content)
        }

        holder.getView<TextView>(R.id.tv_desc).apply {
            setupText(this, item.description)
        }

        // Only the normal layout has a note row; convertFriend never sets it.
        holder.getView<TextView>(R.id.tv_hint).apply {
            setupText(this, item.note)
        }

        // The pattern carries no year, so messages from different years with the same month, day
        // and time show the same date.
        holder.setText(R.id.tv_date, DateUtil.format(item.dateTime, "MM-dd HH:mm"))
    }

    private fun convertFriend(holder: BaseViewHolder, item: MsgItem) {
        GlideLoader.getInstance()
            .showImage(context, MyTools.getMediaSafeUrl(item.messageTypeIcon), holder.getView(R.id.iv_type))

        holder.getView<TextView>(R.id.tv_title).apply {
            // Friend rows colour title links with the primary text colour and description links
            // with the secondary one, instead of the default light primary used by setupText.
            setupTextFriend(this, item.title, R.color.sz_text_primary)
        }

        holder.getView<TextView>(R.id.tv_content).apply {
            setupText(this, item.content)
        }

        holder.getView<TextView>(R.id.tv_desc).apply {
            setupTextFriend(this, item.description, R.color.sz_text_secondary)
        }

        holder.setText(R.id.tv_date, DateUtil.format(item.dateTime, "MM-dd HH:mm"))
    }

    private fun setupText(tv: TextView, item: MsgPartItem?) {
        // Hiding and clearing on null or empty text stops a recycled view from showing the
        // previous row's text.
        if (item?.text.isNullOrEmpty()) {
            tv.visibility = View.GONE
            tv.text = ""
            return
        }

        tv.visibility = View.VISIBLE

        // Only parts with clickable entries are run through String.format. Plain text is set as
        // is, so a literal % in it stays untouched.
        if (!item?.info.isNullOrEmpty()) {
            tv.text = formatText(context, item?.text ?: "", item?.info)
            // Without this movement method the clickable spans draw but never receive taps.
            tv.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tv.text = item?.text
        }
    }

    private fun setupTextFriend(tv: TextView, item: MsgPartItem?, @ColorRes clickableColor: Int) {
        if (item?.text.isNullOrEmpty()) {
            tv.visibility = View.GONE
            tv.text = ""
            return
        }

        tv.visibility = View.VISIBLE

        if (!item?.info.isNullOrEmpty()) {
            tv.text = formatText(context, item?.text ?: "", item?.info, clickableColor)
            tv.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tv.text = item?.text
        }
    }

    private fun formatText(
        context: Context,
        src: String,
        clickableInfo: List<MsgClickableInfo>?,
        @ColorRes clickableColor: Int = R.color.sz_primary_light
    ): SpannableString {
        // Callers check for entries beforehand, so this empty result only matters for other
        // callers.
        if (clickableInfo.isNullOrEmpty()) {
            return SpannableString("")
        }

        val texts = clickableInfo
                .map {
                    it.text ?: ""
                }
                .toTypedArray()

        // The entry texts fill the placeholders in order. For example, src "Call %s or see %s"
        // with texts ["service", "detail"] gives "Call service or see detail". A null entry text
        // fills its placeholder with an empty string.
        val s = String.format(src, *texts)
        var ss = SpannableString("")
        var isFirst = true

        // The first pass starts from the formatted string, and each later pass starts from the
        // previous result, so every entry's span builds on the spans made before it. All links
        // share one colour.
        clickableInfo.forEach { info ->
            ss = SpannableUtil.textClickable(
                if (isFirst) s else ss,
                info.text,
                ContextCompat.getColor(context, clickableColor)
            ) {
                onTextClick(info)
            }

            isFirst = false
        }

        return ss
    }

    private fun onTextClick(info: MsgClickableInfo) {
        // Classify values not listed here, such as 5 or 6, make the tap do nothing.
        when (info.classify) {
            MsgClickableInfo.CLASSIFY_SERVICE -> {
                MyTools.callPhone(context, JobDictHelper.getServicePhone())
            }
            MsgClickableInfo.CLASSIFY_BUSINESS_DETAIL -> {
                toBusinessDetail(info.businessId, info.businessTypeId)
            }
            MsgClickableInfo.CLASSIFY_APPEAL -> {
                onActionClickListener?.onAppeal(info)
            }
            MsgClickableInfo.CLASSIFY_PAY -> {
                onActionClickListener?.onPay(info)
            }
            MsgClickableInfo.CLASSIFY_REAL_PHONE -> {
                onActionClickListener?.onOpenRealPhone(info)
            }
        }
    }

    /**
     * Only business types 6 and 7 open a screen, both passing the id as "extra_id". Any other type
     * ignores the tap.
     */
    private fun toBusinessDetail(id: Long, businessTypeId: Int) {
        when (businessTypeId) {
            6 -> {
                val intent = Intent(context, RecruitmentDetailActivity::class.java)
                intent.putExtra("extra_id", id)
                context.startActivity(intent)
            }
            7 -> {
                val intent = Intent(context, FindJobDetailActivity::class.java)
                intent.putExtra("extra_id", id)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Handles the actions the adapter does not carry out itself. Each method receives the tapped
     * entry, so its business fields are available.
     */
    interface OnActionClickListener {
        fun onAppeal(info: MsgClickableInfo)
        fun onPay(info: MsgClickableInfo)
        fun onOpenRealPhone(info: MsgClickableInfo)
    }

}
