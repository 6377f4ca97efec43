/*
 * Binds each SysMessage to a message_common_item row, setting the time, title and content as plain
 * text with no click handling. The time shows only the hour and minute when gmtModified falls on
 * the current day, and the month, day and time otherwise.
 */
package com.prirara.mechanical.activity.message.adapter

import cn.hutool.core.date.DateTime
import cn.renravex.machanical.libcommon.base.BaseAdapter
import cn.renravex.machanical.libcommon.util.lang.DateUtil

import com.chad.library.adapter.base.BaseViewHolder
import com.prirara.mechanical.R
import com.prirara.mechanical.activity.message.bean.SysMessage
import com.prirara.mechanical.util.DateUtils

/**
 * @desc : 消息通用列表Adapter
 *
 */
class MessageCommonAdapter : BaseAdapter<SysMessage, BaseViewHolder>(R.layout.message_common_item) {

    override fun convert(helper: BaseViewHolder, item: SysMessage) {
        helper.setText(R.id.tv_time, getTimeStr(item.gmtModified))
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
    }

    private fun getTimeStr(time: Long): String {
        val date = DateTime(time)
        // Each bind compares against a fresh DateTime(), so a row bound before midnight keeps its
        // short format until it is bound again.
        return if (DateUtils.isSameDay(DateTime(), date)) {
            DateUtil.format(date, "HH:mm")
        } else {
            DateUtil.format(date, "MM月dd日 HH:mm")
        }
    }

}
