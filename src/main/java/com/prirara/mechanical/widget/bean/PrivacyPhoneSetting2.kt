/*
 * Describes a privacy type with its keywords, per-type point entries and open-number rules; every
 * field defaults to null or zero.
 */
package com.prirara.mechanical.widget.bean

data class PrivacyPhoneSetting2(
    val privacyTypeId: Long = 0,
    val privacyTypeName: String? = null,
    val privacyRule: String? = null,
    val keyWords: List<String>? = null,
    val integralConfig: List<PhoneSettingPoint>? = null,
    val privacy: List<OpenSettingRule>? = null,
) {

    companion object {
        const val TYPE_OLD_NORMAL = 0
        const val TYPE_NORMAL = 1
        const val TYPE_VIRTUAL_NO = 2
        const val TYPE_OPEN_NO = 3

        /** 开启号码规则id */
        const val ID_OPEN = 3L
    }

    /**
     * Scans privacy in list order and returns the first rule whose isPrivacy equals the argument;
     * null list, empty list or no match give null, so false against rules [true, true] returns
     * null.
     */
    fun getOpenSettingRule(isPrivacy: Boolean): OpenSettingRule? {
        val privacy = this.privacy ?: return null
        privacy.forEach {
            if (it.isPrivacy == isPrivacy) {
                return it
            }
        }
        return null
    }
}
