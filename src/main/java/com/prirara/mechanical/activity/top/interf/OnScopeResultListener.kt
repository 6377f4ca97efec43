package com.prirara.mechanical.activity.top.interf

import com.prirara.mechanical.job.common.bean.Region

interface OnScopeResultListener {
    /**
     * The list may be null, so implementers must handle it.
     */
    fun onResult(regions: List<Region>?)
}
