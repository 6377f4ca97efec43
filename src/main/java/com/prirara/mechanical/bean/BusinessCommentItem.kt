/*
 * One comment entry: the author's member id, score, avatar, nickname, text and a formatted refresh
 * time.
 */
package com.prirara.mechanical.bean

data class BusinessCommentItem(
        var id: Long,
        var memberId : Long,
        var score :Int,
        var avatarUrl: String?,
        var nickName: String?,
        var description: String?,
        var refreshTimeFormatStr: String?)
