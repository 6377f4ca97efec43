package com.prirara.mechanical.wxapi.bean

/**
 * Description: 扩展字段
 */
data class WxLaunchExt(
    val id: Long? = null,
    val type: Int? = null,
    val classify:Int? = null
)
