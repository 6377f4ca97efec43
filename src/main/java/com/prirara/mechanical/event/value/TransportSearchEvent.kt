package com.prirara.mechanical.event.value

/**
 * 运输服务查询事件
 */
data class TransportSearchEvent(var searchKeyword: String? = "")
