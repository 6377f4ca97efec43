/*
 * Decides from two persisted counters whether the splash ad may show. isAdEnable returns false
 * while the before-count is under 2, raising it only when modify is true. After that it returns
 * true while the skip count, raised by addSkipCount, stays under 2.
 */
package com.prirara.mechanical.util

import cn.renravex.machanical.libcommon.util.DataSaveUtil

class SplashAdEnableHelper {
    companion object {
        @JvmStatic
        fun addSkipCount() {
            val instance = DataSaveUtil.getInstance()
            val count = instance.getInt("splash_ad_skip_count")
            instance.saveValue("splash_ad_skip_count", count + 1)
        }

        @JvmStatic
        @JvmOverloads
        fun isAdEnable(modify: Boolean = false): Boolean {
            val instance = DataSaveUtil.getInstance()
            val showCount = instance.getInt("splash_ad_before_count")
            // From a count of 0, two calls with modify true return false before the skip count is
            // checked.
            if (showCount < 2) {
                if (modify) {
                    instance.saveValue("splash_ad_before_count", showCount + 1)
                }
                return false
            }
            val skipCount = instance.getInt("splash_ad_skip_count")
            return skipCount < 2
        }
    }
}
