/*
 * Holds one message row: an icon, a timestamp and up to four text parts, each of which may carry
 * clickable entries. The adapter reads isFriend to choose the row's layout.
 */
package com.prirara.mechanical.activity.message2.bean

data class MsgItem(
    val id: Long,
    val classifyId: Long,
    val classifyIcon: String?,
    val dateTime: Long,
    val messageTypeId: Long,
    val messageTypeIcon: String?,
    val messageTypeName: String?,

    /**
     * 内容第 1 行
     */
    val title: MsgPartItem?,

    /**
     * 内容第 2 行
     */
    val content: MsgPartItem?,

    /**
     * 内容第 3 行
     */
    val description: MsgPartItem?,

    val note: MsgPartItem?
) {

    /**
     * 是否为伙伴消息
     */
    val isFriend: Boolean
        get() = friendInfo?.businessTypeId == 14

    /**
     * 伙伴消息的可点信息
     */
    val friendInfo: MsgClickableInfo?
        get() {
            // Only the first entry of the description is checked; if the description has no
            // entries, isFriend is false.
            return description?.info?.firstOrNull()
        }

}
