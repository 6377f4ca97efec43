/*
 * Holds one Region per page Type in a shared static map. Pages store a region with init and read
 * it back by Type or by business type. matchType throws IllegalArgumentException for unlisted
 * codes, and reading a Type that was never stored fails at !!.
 */
package com.prirara.mechanical.util

import com.prirara.mechanical.job.common.bean.Region

/**
 * 页面内不同类型对于的区域缓存
 */
class PageRegionCache {
    enum class Type {
        RENT_SELL,
        NEED_RENT_BUY,
        SEC,
        MAINTENANCE, // 维修店铺
        HOT_TYPE, // 热门分类
        PROJECT_INFO, // 工程服务
        CONSUMABLE, // 配件耗材
        JOB, // 人力招聘
    }

    companion object {

        private val cache = mutableMapOf<Type, Region>()

        /**
         * 获取缓存的区域
         *
         * @param businessType 业务类型
         */
        @JvmStatic
        fun getRegion(@BusinessType businessType: Int): Region = getRegion(matchType(businessType))

        /**
         * 获取缓存的区域
         *
         * @param type 页面类型
         */
        @JvmStatic
        fun getRegion(type: Type): Region = cache[type]!!


        /**
         * 将区域缓存
         */
        @JvmStatic
        fun init(type: Type, region: Region) {
            cache[type] = region
        }

        /**
         * HOT_TYPE and PROJECT_INFO have no business code here, so they can be read only by Type,
         * for example 32 and 39 both give MAINTENANCE.
         */
        private fun matchType(businessType: Int) = when (businessType) {
            1, 3 -> Type.RENT_SELL
            2, 4 -> Type.NEED_RENT_BUY
            6, 7 -> Type.JOB

            11 -> Type.CONSUMABLE
            32, 39 -> Type.MAINTENANCE
            25, 26,
            27, 28,
            29 -> Type.SEC
            else -> throw IllegalArgumentException()
        }
    }

}
