/*
 * Groups a privacy type id, title, text and optional integral settings, all with defaults.
 */
package com.prirara.mechanical.widget.bean

data class FreeDialConfig(
        val privacyTypeId: Int = 0,
        val title: String? = null,
        val text: String? = null,
        val integralConfig: MutableList<IntegralConfig>? = null
)
