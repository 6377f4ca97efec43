package com.prirara.mechanical.event.value

/**
 * 主页面跳转到其他主页面
 */
data class MainToJobEvent(
        var pagePosition: Int
)
