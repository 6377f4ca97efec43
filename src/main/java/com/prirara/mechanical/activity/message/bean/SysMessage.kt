package com.prirara.mechanical.activity.message.bean

/**
 * <pre>
 *     desc   : 系统消息
 * </pre>
 */
data class SysMessage(
    var id: Long,
    var title: String,
    var content: String,
    var businessContent: String,
    var businessTypeId: Int,
    var businessId: Long,
    var gmtModified: Long
)
