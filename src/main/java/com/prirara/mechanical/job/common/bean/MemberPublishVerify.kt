/*
 * Groups three nullable Boolean verification flags, so callers must handle null for each.
 */
package com.prirara.mechanical.job.common.bean

data class MemberPublishVerify(
    /**
     * 是否已实名认证
     */
    val isMemberAuth: Boolean?,
    /**
     * 是否已超出了发布数量限制
     */
    val isOverReleaseNum: Boolean?,
    /**
     * 是否是可疑用户
     */
    val isSuspected: Boolean?
)
