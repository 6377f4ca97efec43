/*
 * Immutable value holding two Int integral amounts and a list of Dict values.
 */
package com.prirara.mechanical.activity.refresh.bean

import com.prirara.mechanical.job.common.bean.Dict

data class RefreshPointConfig(
    val refreshNowIntegral: Int,
    val timeRefreshIntegral: Int,
    val timeRefreshConfig: List<Dict>
)
