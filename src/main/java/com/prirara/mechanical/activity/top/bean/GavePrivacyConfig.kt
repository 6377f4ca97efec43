/*
 * Holds privacy settings whose fields all have defaults, so it can be built with no arguments.
 */
package com.prirara.mechanical.activity.top.bean

data class GavePrivacyConfig(
        val id: Long = 0,
        val cityLevel: Int = 0,
        val privacyTypeId: Int = 0,
        val name: String? = null,
        val privacyRule: String? = null
)
