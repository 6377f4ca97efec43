/*
 * Binds system messages to message_common_item rows. Rows with businessTypeId 3 get a coloured,
 * clickable pay suffix after their content, and a tap reports this adapter and the item's data
 * index to the listener from setOnPayListener. Other rows show plain content. Every row also gets
 * its title and a time from getTimeStr.
 */
package com.prirara.mechanical.activity.message.adapter

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.hutool.core.date.DateTime
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.SpannableUtil
import cn.renravex.machanical.libcommon.util.lang.DateUtil

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.message.bean.SysMessage
import com.prirara.mechanical.util.DateUtils

/**
 * @desc : 消息通用列表Adapter
 *
 */
class DealMsgAdapter : BaseAdapter<SysMessage, BaseViewHolder>(R.layout.message_common_item) {

    /**
     * Stays null until setOnPayListener is called, so taps on the pay suffix before then do
     * nothing.
     */
    private var onPayListener: ((adapter: BaseAdapter<SysMessage, BaseViewHolder>, pos: Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: SysMessage) {
        val content = item.content
        if (item.businessTypeId == 3) {
            val color = ContextCompat.getColor(context, R.color.colorPrimary)
            val payPart = "去支付>"

            val message: SpannableString = SpannableUtil.textClickable(content + payPart, payPart, color, View.OnClickListener {
                // Subtracting headerLayoutCount turns the holder's adapter position into a data
                // index: with one header, position 3 reports index 2.
                onPayListener?.invoke(this, helper.adapterPosition - headerLayoutCount)
            })
            helper.getView<TextView>(R.id.tv_content).apply {
                text = message
                // Without LinkMovementMethod, the TextView would not pass taps to the clickable
                // span.
                movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            helper.setText(R.id.tv_content, item.content)
        }

        helper.setText(R.id.tv_time, getTimeStr(item.gmtModified))
            .setText(R.id.tv_title, item.title)

    }

    private fun getTimeStr(time: Long): String {
        val date = DateTime(time)
        // Times on today's date show only the hour and minute; other days add the month and day.
        return if (DateUtils.isSameDay(DateTime(), date)) {
            DateUtil.format(date, "HH:mm")
        } else {
            DateUtil.format(date, "MM月dd日 HH:mm")
        }
    }

    /**
     * 点击去支付
     */
    fun setOnPayListener(block: (adapter: BaseAdapter<SysMessage, BaseViewHolder>, pos: Int) -> Unit) {
        onPayListener = block
    }

}
