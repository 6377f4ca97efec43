/*
 * Immutable record of an id, city ids, a top-days string and a privacy flag defaulting to false.
 */
package com.prirara.mechanical.activity.top.bean

data class BaseTopDTO(
    val id: Long?,
    val cityIds: List<Long>?,
    val topDays: String?,
    val isPrivacy: Boolean? = false
)
