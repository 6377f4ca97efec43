/*
 * Mutable holder whose three nullable fields all default to null, so it can be built empty and
 * filled later.
 */
package com.prirara.mechanical.activity.refresh.bean

import com.prirara.mechanical.bean.BusinessTypeBean

data class TimingRefreshInitData(
    var businessTypes: List<BusinessTypeBean>? = null,
    var detail: TimingRefreshDetail? = null,
    var pointConfig: RefreshPointConfig? = null
)
