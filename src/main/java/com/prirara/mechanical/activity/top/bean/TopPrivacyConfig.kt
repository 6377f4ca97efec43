/*
 * Data holder for a configuration whose list of OpenSettingRule entries can be searched by their
 * isPrivacy flag.
 */
package com.prirara.mechanical.activity.top.bean

import com.prirara.mechanical.widget.bean.OpenSettingRule

data class TopPrivacyConfig (
    var id: Long? = null,
    var name: String? = null,
    var cityLevel: Int? = null,
    var privacyRule: String? = null,
    var privacyTypeId: Long? = null,
    var privacy: List<OpenSettingRule>? = null,
) {
    fun getPrivacySettingRule(privacy: Boolean): String? {
        if (this.privacy == null) return null
        this.privacy!!.forEach { 
            // First match wins; a null list or no match gives null.
            if (it.isPrivacy == privacy) return it.privacyRule
        }
        return null
    }
}
