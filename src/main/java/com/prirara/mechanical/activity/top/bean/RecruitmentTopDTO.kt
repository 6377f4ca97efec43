/*
 * Holds a nullable recruitment detail with its id, city ids, top-days text and a privacy flag
 * defaulting to false.
 */
package com.prirara.mechanical.activity.top.bean

data class RecruitmentTopDTO(
        val id: Long?,
        val info: RecruitmentTopDetailInfo?,
        /**
         * 城市id
         */
        val cityIds: List<Long>?,
        /**
         * 置顶时间
         */
        val topDays: String?,
        val isPrivacy: Boolean? = false
)
