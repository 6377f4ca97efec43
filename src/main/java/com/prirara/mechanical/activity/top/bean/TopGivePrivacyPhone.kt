/*
 * Carries an id, province- and country-level TopPrivacyConfig lists and a gaveRuleConfig Dict, all
 * with defaults.
 */
package com.prirara.mechanical.activity.top.bean

import com.prirara.mechanical.job.common.bean.Dict

data class TopGivePrivacyPhone(
    var id: Long = 0,
    var provinceTopPrivacyConfig: List<TopPrivacyConfig>? = null,
    var countryTopPrivacyConfig: List<TopPrivacyConfig>? = null,
    var gaveRuleConfig: Dict? = null,
)
