/*
 * Hands out one AdCode per AdType, building it on the first request and returning the cached
 * instance on later requests.
 */
package com.prirara.mechanical.ad

import kotlin.jvm.JvmStatic

object AdCodeFactory {

    private val cache = mutableMapOf<AdType, AdCode>()

    @JvmStatic
    fun getAdCode(type: AdType): AdCode {
        val code = cache[type]
        if (code != null) {
            return code
        }
        // Every AdType receives the same placeholder Pangle codes; apply stores the new instance
        // in the cache before it is returned.
        return newPangleAdCode().apply { cache[type] = this }
    }

    private fun newPangleAdCode(): AdCode {
        return AdCode(
                appid = "YOUR_PANGLE_APP_ID",
                feedId = "YOUR_PANGLE_FEED_CODE_ID",
                splashId = "YOUR_PANGLE_SPLASH_CODE_ID",
                rewardId = "YOUR_PANGLE_REWARD_CODE_ID"
        )
    }

}
