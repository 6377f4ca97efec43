/*
 * Every field is nullable, but only businessData defaults to null, so callers must pass the other
 * five explicitly.
 */
package com.prirara.mechanical.activity.refresh.bean

data class TimingRefreshDetail(
    val businessData: List<RefreshedItem>? = null,
    val endTime: Long?,
    val memberId: Long?,
    val timeDay: Int?,
    val timeHour: Int?,
    val timeMinute: Int?
)
