/*
 * Mutable holder joining an id, regions and RecruitmentTopDetailInfo with top-day and rule Dict
 * settings; all fields are nullable, and only gavePrivacyConfig defaults to null.
 */
package com.prirara.mechanical.activity.top.bean

import com.prirara.mechanical.job.common.bean.Dict
import com.prirara.mechanical.job.common.bean.Region

data class RecruitmentTopDetail(
    var id: Long?,
    var cities: List<Region>?,
    var info: RecruitmentTopDetailInfo?,
    var topDays: String?,
    var topDayConfig: List<Dict>?,
    var topRuleConfig: Dict?,
    var endTime: Long?,
    var gavePrivacyConfig: GavePrivacyConfig? = null
)
