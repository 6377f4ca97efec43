package com.prirara.mechanical.activity.top.interf

import com.prirara.mechanical.job.common.bean.Region

interface OnScopeResultListener {
    /**
     * The list may contain null regions, so implementers must handle them.
     */
    fun onResult(regions: List<Region?>)
}
