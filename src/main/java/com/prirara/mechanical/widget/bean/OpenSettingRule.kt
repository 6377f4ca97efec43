/*
 * Carries a privacy flag, display text, rule text and optional keywords for a setting.
 */
package com.prirara.mechanical.widget.bean

data class OpenSettingRule(val isPrivacy: Boolean,
                           val text: String?,
                           val privacyRule: String?,
                           val keyWords: List<String>?)
