/*
 * Immutable record of an id, city ids and a top-days string, with no privacy flag.
 */
package com.prirara.mechanical.activity.top.bean

data class BuyTopDTO(
    val id: Long?,
    val cityIds: List<Long>?,
    val topDays: String?
)
