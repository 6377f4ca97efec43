package com.prirara.mechanical.event.value

import com.prirara.mechanical.job.common.bean.Region

/**
 *@desc    全局地区已改变
 */
data class GlobalRegionChangedEvent constructor(var region: Region?)
