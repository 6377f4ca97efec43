/*
 * Base for feed ad loaders: subclasses load a given count, and the no-argument load uses the
 * shared default count.
 */
package com.prirara.mechanical.ad.feedad

import com.prirara.mechanical.ad.AdCode
import com.prirara.mechanical.ad.AdType

/**
 * 负责信息流广告加载。
 *
 */
abstract class BaseFeedAd(val adCode: AdCode) {

    /**
     * 加载广告
     *
     * @param count 加载数量
     */
    abstract fun load(count: Int)

    fun load() = load(FeedAdHelper.FEED_AD_LOAD_COUNT)

    abstract fun getAdType(): AdType
}
