/*
 * Picks a region level from a merchant type and applies it to a region through
 * RegionHelper.setupLevel, returning the adjusted region. Levels come from a fixed in-memory
 * table, with a fallback of DEFAULT_LEVEL for unknown type ids. When RegionHelper reports a
 * manually saved region, no level is chosen and the input region comes back unchanged.
 */
package com.prirara.mechanical.util.business

import com.prirara.mechanical.bean.MerchantTypeChildBean
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.util.RegionHelper

/**
 * <pre>
 *     desc   : 按入驻商户类型确定地区的层级
 *</pre>
 */
@Deprecated("废弃，改为使用后台配置。")
object MerchantTypeLevel {

    private const val DEFAULT_LEVEL: Int = 0

    /**
     * Type id 29 maps to level 0 and type id 2 maps to level 1; any other id falls back to
     * DEFAULT_LEVEL.
     */
    private val cache: MutableMap<Long, Int> = HashMap<Long, Int>().apply {
        this[29L] = 0
        this[2L] = 1
    }

    // region api

    @JvmStatic
    fun getRegionByMerchantType(typeBean: MerchantTypeChildBean?, region: Region?): Region? {
        if (typeBean != null) {
            val level = getLevelByMerchantType(typeBean)
            if (level != null) {
                // If setupLevel returns null, the result is null, not the original region.
                return RegionHelper.setupLevel(region, level)?.region
            }
        }
        return region
    }

    // endregion

    // region private

    @JvmStatic
    private fun getLevel(typeId: Long): Int? {
        return if (RegionHelper.isManualRegionSaved()) {
            // 用户已手动选择地址时，不调整层级
            null
        } else {
            // For example, id 2 gives 1 and id 7 gives DEFAULT_LEVEL, which is 0.
            cache[typeId] ?: DEFAULT_LEVEL
        }
    }

    @JvmStatic
    private fun getLevelByMerchantType(typeBean: MerchantTypeChildBean?): Int? {
        return typeBean?.let { getLevel(typeBean.id) }
    }

    // endregion
}
