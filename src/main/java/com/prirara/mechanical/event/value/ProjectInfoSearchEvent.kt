package com.prirara.mechanical.event.value

/**
 * 项目查询事件
 */
data class ProjectInfoSearchEvent(var searchKeyword: String? = "")
