/*
 * Same shape as BaseTopDTO: an id, city ids, a top-days string and a privacy flag defaulting to
 * false.
 */
package com.prirara.mechanical.activity.top.bean

data class FindjobTopDTO(
    val id: Long?,
    val cityIds: List<Long>?,
    val topDays: String?,
    val isPrivacy: Boolean? = false
)
