/*
 * Keeps one in-memory copy of the merchant type tree and persists it as JSON under the key
 * merchant_type_cache. save updates memory and storage together. getTime and getScope first call
 * init, which reads storage only while the memory copy is null. getScope picks the list for a
 * business type and returns the scope of the first child whose id matches, or 0.
 */
package com.prirara.mechanical.util

import cn.renravex.machanical.libcommon.util.DataSaveUtil
import com.google.gson.Gson
import com.prirara.mechanical.bean.MerchantTypeBean
import com.prirara.mechanical.bean.MerchantTypeCache

object MerchantTypeCacheHelper {
    private var cache: MerchantTypeCache? = null

    /**
     * Cache time of the held data, or 0 when the data carries none.
     */
    private var time: Long? = null

    @JvmStatic
    fun save(data: MerchantTypeCache?) {
        if (data != null) {
            cache = data
            val json = Gson().toJson(data)
            time = data.cacheTime ?: 0
            DataSaveUtil.getInstance().saveValue("merchant_type_cache", json)
        }
    }

    @JvmStatic
    fun getTime(): Long {
        init()
        return time ?: 0
    }

    @JvmStatic
    fun getScope(@BusinessType businessType: Int, merchantTypeId: Long): Int {
        val merchantTypes = getMerchantTypes(businessType)
        if (merchantTypes == null) return 0
        for (bean in merchantTypes) {
            val children = bean.children
            // Only second-level entries are searched, so an id that matches a top-level entry
            // alone yields 0.
            if (children.isNullOrEmpty()) {
                continue
            }
            for (merchantTypeBean in children) {
                if (merchantTypeId == merchantTypeBean.id) {
                    return merchantTypeBean.scope
                }
            }
        }
        return 0
    }

    private fun init() {
        // Storage is read only while cache is null, so a save made earlier is never replaced by
        // stored data.
        if (cache == null) {
            val string = DataSaveUtil.getInstance().getString("merchant_type_cache")
            cache = Gson().fromJson(string, MerchantTypeCache::class.java)
            time = cache?.cacheTime ?: 0
        }
    }

    @JvmStatic
    private fun getMerchantTypes(@BusinessType businessType: Int): List<MerchantTypeBean>? {
        init()

        // Codes 1, 2, 3, 4, 39 and 32 select the rent, needRent, sell, buy, repairStore and
        // maintenance lists; other codes give null, and null entries are dropped.
        return when (businessType) {
            1 -> {
                cache?.rent?.allTypes
            }

            2 -> {
                cache?.needRent?.allTypes
            }

            3 -> {
                cache?.sell?.allTypes
            }

            4 -> {
                cache?.buy?.allTypes
            }

            39 -> {
                cache?.repairStore?.allTypes
            }

            32 -> {
                cache?.maintenance?.allTypes
            }

            else -> null
        }?.filterNotNull()
    }

}
