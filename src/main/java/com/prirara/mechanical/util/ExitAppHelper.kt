/*
 * Implements press-twice-to-exit. The first tick shows a toast and opens a 2000 ms window. A tick
 * inside that window posts a null payload on the "exit_app" LiveEventBus channel for observers to
 * handle, and returns true.
 */
package com.prirara.mechanical.util

import cn.renravex.machanical.libcommon.util.AppUtil
import cn.renravex.machanical.libcommon.widget.ToastKit
import com.jeremyliao.liveeventbus.LiveEventBus
import com.prirara.mechanical.R

class ExitAppHelper {

    private var lastTime = 0L

    private val interval = 2000L

    fun tick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // lastTime starts at 0, so the first call always shows the toast. For example, ticks at t
        // and t+1500 exit, while a tick at t+2500 re-arms the window instead. lastTime is not
        // updated on exit, so further ticks inside the window keep returning true.
        return if (currentTime - lastTime > interval) {
            lastTime = currentTime
            ToastKit.make(AppUtil.getResources().getString(R.string.sz_exit_app_again)).show()
            false
        } else {
            LiveEventBus.get<Any>("exit_app").post(null)
            true
        }
    }
}
