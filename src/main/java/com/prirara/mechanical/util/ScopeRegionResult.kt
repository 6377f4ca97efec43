/*
 * Pairs a region with two flags; getScope reports the region's level.
 */
package com.prirara.mechanical.util

import com.prirara.mechanical.job.common.bean.Region

data class ScopeRegionResult(
    var region: Region,
    var isMatch: Boolean = false,
    var applyRegion: Boolean = false,
) {
    fun getScope() = region.level
}
