/*
 * Pairs an optional virtual-number config with an optional free-dial config; either may be null.
 */
package com.prirara.mechanical.widget.bean

data class PrivacyPhoneSetting3(
    val virtualConfig: VirtualPhoneConfig? = null,
    val freeConfig: FreeDialConfig? = null,
) {

    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_VIRTUAL_NO = 2
        const val TYPE_OPEN_NO = 3
    }
}
