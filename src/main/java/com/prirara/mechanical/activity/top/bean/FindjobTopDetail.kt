/*
 * Holds one detail record combining a Region list, a FindjobTopDetailInfo profile, Dict-based day
 * and rule options, an end time and an optional GavePrivacyConfig.
 */
package com.prirara.mechanical.activity.top.bean

import com.prirara.mechanical.job.common.bean.Dict
import com.prirara.mechanical.job.common.bean.Region

data class FindjobTopDetail(
        var id: Long?,
        var cities: List<Region>?,
        var info: FindjobTopDetailInfo?,
        var topDays: String?,
        var topDayConfig: List<Dict>?,
        var topRuleConfig: Dict?,
        var endTime: Long?,
        var gavePrivacyConfig: GavePrivacyConfig? = null
)
