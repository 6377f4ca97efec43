/*
 * Holds a privacy type id with a title and text, all defaulted.
 */
package com.prirara.mechanical.widget.bean

data class VirtualPhoneConfig(
    val privacyTypeId: Int = 0,
    val title: String? = null,
    val text: String? = null,
)
