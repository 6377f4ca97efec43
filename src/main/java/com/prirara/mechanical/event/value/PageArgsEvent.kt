/*
 * Carries the current page's query filters (type, brand, model, region and search text) as mutable
 * fields that are null when unset; safeRegion returns the nationwide region whenever region is
 * null, so readers can skip a null check.
 */
package com.prirara.mechanical.event.value

import com.prirara.mechanical.bean.MerchantBrandChildBean
import com.prirara.mechanical.bean.MerchantModelChildBean
import com.prirara.mechanical.bean.MerchantTypeChildBean
import com.prirara.mechanical.job.common.bean.Region

/**
 * Tip:页面查询条件参数发生改变时的页面事件
 */
open class PageArgsEvent {


    var type: MerchantTypeChildBean? = null
    var brand: MerchantBrandChildBean? = null
    var model: MerchantModelChildBean? = null
    var region: Region? = null
    var searchContent: String? = null

    /** 未设置地区时返回全国 */
    val safeRegion: Region
        get() = region ?: Region.getNationwideRegionApi()
}
