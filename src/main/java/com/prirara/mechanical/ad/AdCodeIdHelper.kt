/*
 * Persists a list of AdCodeId entries as JSON through DataSaveUtil and looks up ad ids by fixed
 * entry ids, using an in-memory list that is filled lazily on the first read. saveAdCodeIds writes
 * to storage only, so the in-memory list keeps whatever it loaded earlier. The ByApi getters read
 * from that list, while the plain getters return fixed strings.
 */
package com.prirara.mechanical.ad

import cn.renravex.machanical.libcommon.util.DataSaveUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

const val APP_NAME = "示例应用"
private const val DICT_APP_ID = 60L

private const val DICT_FEED_ID = 57L
private const val DICT_SPLASH_ID = 58L
private const val DICT_REWARD_ID = 59L
private const val KEY = "key_ad_code_id"
private val adCodeIds = mutableListOf<AdCodeId>()

fun saveAdCodeIds(codeIds: List<AdCodeId>?) {
    // Null or empty input is saved as an empty string instead of JSON.
    val data = if (codeIds.isNullOrEmpty()) {
        ""
    } else {
        Gson().toJson(codeIds)
    }
    DataSaveUtil.getInstance().saveValue(KEY, data)
}

private fun getAdCodeIds(): MutableList<AdCodeId> {
    val origin = adCodeIds
    // Reads storage only while the in-memory list is empty, so an empty stored result is read
    // again on each lookup.
    if (origin.isNullOrEmpty()) {
        val data = DataSaveUtil.getInstance().getString(KEY)
        val type = object : TypeToken<List<AdCodeId>>() {}.type
        // A null parse result becomes an empty list.
        val result: List<AdCodeId> = Gson().fromJson<List<AdCodeId>>(data, type) ?: emptyList()
        origin.clear()
        origin.addAll(result)
    }
    return origin
}

private fun getValue(dictId: Long): String? {
    val list = getAdCodeIds()
    if (list.isNullOrEmpty()) {
        return null
    }
    // Returns null when entries exist but none has this id.
    return list!!.firstOrNull { it.id == dictId }?.value
}

/**
 * The ByApi getters each use one fixed entry id: app 60, feed 57, splash 58, reward 59.
 */
fun getAdAppIdByApi(): String? {
    return getValue(DICT_APP_ID)
}

fun getAdFeedIdByApi(): String? {
    return getValue(DICT_FEED_ID)
}

fun getSplashIdByApi(): String? {
    return getValue(DICT_SPLASH_ID)
}

fun getRewardIdByApi(): String? {
    return getValue(DICT_REWARD_ID)
}


fun getAdAppId(): String {
    return "YOUR_AD_APP_ID"
}

fun getAdFeedId(): String {
    return "YOUR_AD_FEED_ID"
}

fun getRewardId(): String {
    return ""
}

fun getSplashId(): String {
    return "YOUR_AD_SPLASH_ID"
}
