/*
 * Describes one tappable word inside a message part. Classify picks what the adapter does on a
 * tap, text is the word placed into the part's format string, and the business fields choose the
 * detail screen.
 */
package com.prirara.mechanical.activity.message2.bean

data class MsgClickableInfo(
    /**
     * 可点击项类型
     *
     * 1: 官方服务
     * 2: 业务详情
     * 3: 申述
     * 4: 付费
     * 7: 开通真实电话
     */
    var classify: Int,

    /**
     * 可点击的文字内容
     */
    var text: String?,

    var businessId: Long,

    var businessTypeId: Int,

    var businessContent: String?
) {

    companion object {

        const val CLASSIFY_SERVICE = 1
        const val CLASSIFY_BUSINESS_DETAIL = 2
        const val CLASSIFY_APPEAL = 3
        const val CLASSIFY_PAY = 4
        const val CLASSIFY_REAL_PHONE = 7

    }

}
