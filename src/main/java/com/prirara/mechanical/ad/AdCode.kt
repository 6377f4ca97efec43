/*
 * Immutable set of optional ad ids: one app id plus feed, splash and reward placement ids, each
 * defaulting to null.
 */
package com.prirara.mechanical.ad

data class AdCode constructor(
        val appid: String? = null,
        /**
         * 广告id
         */
        val feedId: String? = null,
        /**
         * 开屏广告Id
         */
        val splashId: String? = null,
        /**
         * 激励视频
         */
        val rewardId: String? = null
)
