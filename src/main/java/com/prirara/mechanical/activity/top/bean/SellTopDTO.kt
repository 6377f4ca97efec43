/*
 * Carries a sell listing id, target city ids and top days, all nullable.
 */
package com.prirara.mechanical.activity.top.bean

data class SellTopDTO(
    val id: Long?,
    val cityIds: List<Long>?,
    val topDays: String?
)
