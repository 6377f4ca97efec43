package com.prirara.mechanical.event.value

/**
 * 需要清理搜索的事件
 */
data class ClearSearchEvent constructor(var searchKeyword: String = "")
