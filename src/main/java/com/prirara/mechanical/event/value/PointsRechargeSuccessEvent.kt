package com.prirara.mechanical.event.value

/**
 * 积分充值成功事件
 */
data class PointsRechargeSuccessEvent(val empty: String? = null)
