package com.prirara.mechanical.event.value

/**
 * 绑定JPUSH Token的事件
 */
data class BindJpushTokenEvent constructor(var empty: String? = null)
