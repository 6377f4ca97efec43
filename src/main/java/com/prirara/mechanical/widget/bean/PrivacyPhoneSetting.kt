/*
 * Describes one phone privacy option and whether points are enough for it; unlike the other beans,
 * no field has a default.
 */
package com.prirara.mechanical.widget.bean

data class PrivacyPhoneSetting(
    val privacyTypeId: Int,
    val privacyTypeName: String?,
    val privacyRule: String?,
    val privacyDaysShow: String?,
    val isIntegralEnough: Boolean,
) {

    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_VIRTUAL_NO = 2
        const val TYPE_OPEN_NO = 3
    }
}
