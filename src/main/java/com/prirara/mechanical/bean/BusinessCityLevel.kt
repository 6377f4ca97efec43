/*
 * Maps each business type to the level at which its region is located, and picks a region for that
 * level. save keeps the home, company and search default levels in memory. It also writes the
 * per-business list as JSON through DataSaveUtil. getCityLevel reads the in-memory list and loads
 * it from storage on first use. getRegion combines that level with a given region, any manually
 * chosen region and the saved location to return a nationwide, province or city region.
 */
package com.prirara.mechanical.bean

import cn.renravex.machanical.libcommon.util.DataSaveUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirara.mechanical.job.common.bean.Region
import com.prirara.mechanical.util.LocationSaveHelper
import com.prirara.mechanical.util.RegionHelper
import com.prirara.mechanical.util.RegionUtil

import kotlin.jvm.JvmStatic

data class BusinessCityLevel(
        /** 业务类型ID */
        private val businessTypeId: Int,
        /** 城市定位级别：0 全国，1 省级，2 市级 */
        private val cityLevel: Int
) {
    companion object {

        private const val SAVE_KEY = "business_city_level_key"

        /** [businessTypeId] -> [cityLevel] 的列表 */
        private var data: List<BusinessCityLevel>? = null

        /**
         * Reset by every save, with a missing config value becoming 0.
         */
        @JvmStatic
        var homeCityLevel: Int? = 0
        @JvmStatic
        var companyCityLevel: Int? = 0
        @JvmStatic
        var searchCityLevel: Int? = 0

        @JvmStatic
        private fun get(): List<BusinessCityLevel>? {
            val json = DataSaveUtil.getInstance().getString(SAVE_KEY)
            // The TypeToken keeps the generic element type, so Gson builds BusinessCityLevel items
            // rather than plain maps.
            val type = object : TypeToken<List<BusinessCityLevel>>() {}.type
            return Gson().fromJson(json, type)
        }

        @JvmStatic
        fun save(homeConfig: HomeConfig) {
            homeCityLevel = homeConfig.homeDefaultCityLevel ?: 0
            companyCityLevel = homeConfig.companyDefaultCityLevel ?: 0
            searchCityLevel = homeConfig.searchDefaultCityLevel ?: 0
            save(homeConfig.businessCityLevel)
        }

        @JvmStatic
        private fun save(data: List<BusinessCityLevel>?) {
            // The cache is updated together with the stored JSON, so getCityLevel sees the new
            // levels without reloading.
            BusinessCityLevel.data = data?.toMutableList()
            val json = if (data != null) {
                Gson().toJson(data)
            } else {
                ""
            }
            DataSaveUtil.getInstance().saveValue(SAVE_KEY, json)
        }

        /**
         * 获取指定业务类型的定位级别
         *
         * @param businessType 业务类型
         * @return 定位级别，未配置时为 0（全国）
         */
        @JvmStatic
        fun getCityLevel(businessType: Int): Int {
            if (data == null) {
                data = get()
            }
            // The first matching entry wins, e.g. a list [(3,2),(3,1)] gives level 2 for type 3.
            // Unknown types, and a list that is still null after loading, fall back to 0.
            return data?.firstOrNull { businessType == it.businessTypeId }?.cityLevel
                    ?: 0
        }

        /** 根据指定业务类型的定位级别，获取对应的地区 */
        @Deprecated(message = "")
        @JvmStatic
        fun getRegion(businessType: Int): Region {
            return getRegion(businessType, RegionHelper.getHomeRegion())
        }

        /** 根据指定业务类型的定位级别，获取对应的地区 */
        @Deprecated(message = "")
        @JvmStatic
        fun getRegion(businessType: Int, region: Region): Region {
            if (RegionHelper.isManualRegionSaved()){
                // 如果用户手动选择过地区，则直接返回
                return region
            }
            val type = getCityLevel(businessType)

            // Equal levels need no conversion, e.g. a city level of 2 with a level-2 region
            // returns that region unchanged.
            if (type == region.level) {
                return region
            }

            // Levels other than 0, 1 and 2 leave the region unchanged.
            return when (type) {
                // 全国
                0 -> Region.getNationwideRegion()
                // 省级别定位
                1 -> {
                    // A nationwide region is narrowed to the manual province, else to the province
                    // of the saved location, else to Beijing. A city region is widened to its
                    // province. Other levels pass through unchanged.
                    when (region.level) {
                        0 -> {
                            (RegionHelper.getManualProvince()
                                    ?: RegionUtil.toProvince(LocationSaveHelper.getMixRegionNullToBeijing())
                                    ?: Region.getBeijingRegion())
                        }
                        // 转为省级别定位
                        2 -> RegionUtil.toProvince(region)
                        else -> region
                    }
                }
                // 市级别定位
                2 -> {
                    // City level ignores the given region and takes the manual city, otherwise
                    // LocationSaveHelper.getMixRegionNullToBeijing().
                    RegionHelper.getManualCity() ?: LocationSaveHelper.getMixRegionNullToBeijing()
                }
                else -> region
            }
        }
    }
}
