/*
 * Holds one process-wide Region in memory only, with no persistence. getRegionNullToNationwide
 * substitutes Region.getNationwideRegionApi() until saveRegion has been called.
 */
package com.prirara.mechanical.util

import com.prirara.mechanical.job.common.bean.Region

object GlobalRegionHelper {

    private var region: Region? = null

    @JvmStatic
    fun saveRegion(region: Region) {
        this.region = region
    }

    @JvmStatic
    fun getRegion(): Region? {
        return region
    }

    @JvmStatic
    fun getRegionNullToNationwide(): Region {
        return region ?: Region.getNationwideRegionApi()
    }
}
