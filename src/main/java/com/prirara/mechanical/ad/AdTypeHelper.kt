/*
 * Tracks which ad network the feed and splash slots use, keeping one in-memory choice per slot.
 * initCurrentAdType sets both choices; otherwise the first getCurrent call resolves a value and
 * caches it. getLastAdTypeSafe returns the persisted type, or AD_PANGLE when none is stored,
 * because getNextAdType then finds nothing either.
 */
@file:JvmName("AdTypeHelper")

package com.prirara.mechanical.ad

import cn.renravex.machanical.libcommon.util.DataSaveUtil

private const val LAST_AD_KEY = "last_ad"

private var curFeedAdType: AdType? = null
private var curSplashAdType: AdType? = null

fun saveLastAdType(adType: AdType) {
    val data = LastAd(adType)
    DataSaveUtil.getInstance().saveValue(LAST_AD_KEY, data)
}

fun initCurrentAdType(splashAdType: AdType, feedAdType: AdType) {
    curSplashAdType = splashAdType
    curFeedAdType = feedAdType
}

fun getCurrentFeedAdType(): AdType {
    // Caches the resolved type, so a type saved afterwards does not change this slot.
    return curFeedAdType ?: getLastAdTypeSafe().also { curFeedAdType = it }
}

fun getCurrentSplashAdType(): AdType {
    return curSplashAdType ?: getLastAdTypeSafe().also { curSplashAdType = it }
}

fun getLastAdType(): AdType? {
    return DataSaveUtil.getInstance().getParcelable(LAST_AD_KEY, LastAd::class.java)?.type
}

fun getLastAdTypeSafe(): AdType {
    return getLastAdType() ?: getNextAdType()
}

fun getNextAdType(): AdType {
    return getLastAdType()?.next() ?: AdType.AD_PANGLE
}
