/*
 * Mutable detail holder that is generic over its info payload; every field starts null and is
 * filled after construction.
 */
package com.prirara.mechanical.activity.top.bean

import com.prirara.mechanical.job.common.bean.Dict
import com.prirara.mechanical.job.common.bean.Region

open class BaseTopDetail<T> {
    var id: Long? = null
    var cities: List<Region>? = null
    /**
     * The subclass fixes this payload's type, as BuyTopDetail does with BuyTopDetailInfo.
     */
    var info: T? = null
    var topDayConfig: List<Dict>? = null
    var topDays: String? = null
    var topRuleConfig: Dict? = null
    var endTime: Long? = null
    var gavePrivacyConfig: GavePrivacyConfig? = null
}
