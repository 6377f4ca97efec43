/*
 * Holds one points entry for a phone privacy type, with every field defaulted so an empty instance
 * can be built.
 */
package com.prirara.mechanical.widget.bean

data class PhoneSettingPoint(
    val id: Long = 0L,
    val businessTypeId: Int = 0,
    /** 原始点数 */
    val originIntegralVal: String? = null,
    val currentIntegralVal: String? = null,
    val isIntegralEnough: Boolean = false,
    val name: String? = null,
    val privacyTypeId: Int = 0,
    val termOfValidity: Int = 0,
)
