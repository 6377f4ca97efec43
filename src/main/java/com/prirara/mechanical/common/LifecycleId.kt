/*
 * Supplies a device id that is cached in memory after the first get(). It uses OAID if the lookup
 * has already returned it, else the Android ID, else a random UUID.
 */
package com.prirara.mechanical.common

import cn.hutool.core.util.IdUtil
import cn.renravex.machanical.libcommon.util.AppUtil
import cn.renravex.machanical.libcommon.util.OAIDHelper

import com.prirara.mechanical.util.DeviceUtil

object LifecycleId {
    private var id: String = ""

    internal var oaid: String = ""

    init {
        // If this callback lands after the first get(), the cached Android ID or UUID stays.
        OAIDHelper().getDeviceIds(AppUtil.getContext()) { oaid, _, _ ->
            this.oaid = oaid
        }
    }

    fun get(): String {
        if (id.isEmpty()) {
            id = generateId()
        }
        return id
    }

    // 优先使用 OAID，其次 AndroidID，都没有时生成 UUID
    private fun generateId(): String {
        if (oaid.isNotEmpty()) {
            return oaid
        }
        val androidId: String = DeviceUtil.getAndroidID(AppUtil.getContext())
        if (androidId.isNotEmpty()) {
            return androidId
        }
        return IdUtil.fastSimpleUUID()
    }
}
