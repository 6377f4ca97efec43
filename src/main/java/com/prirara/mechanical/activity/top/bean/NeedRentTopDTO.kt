/*
 * Carries a record id, target city ids and top-days text, all nullable.
 */
package com.prirara.mechanical.activity.top.bean

data class NeedRentTopDTO(
        /**
         * 信息id
         */
        val id: Long?,
        /**
         * 城市id
         */
        val cityIds: List<Long>?,
        /**
         * 置顶时间
         */
        val topDays: String?
)
