package com.prirara.mechanical.event.value

import com.prirara.mechanical.bean.UserBusinessRefreshBean

/**
 * 公司业务刷新通知事件
 */
data class CompanyBusinessRefreshNotifyEvent @JvmOverloads constructor(
    val businessType: Int,
    val refreshBean: UserBusinessRefreshBean? = null
)
