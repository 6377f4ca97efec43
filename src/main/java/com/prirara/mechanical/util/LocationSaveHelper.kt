/*
 * Caches two location sources, an IP-derived IpAddress and a device AMapLocation converted to a
 * Region. Each lives in a private field mirrored to DataSaveUtil under its own key. The getters
 * return the field if it is set and otherwise load it from storage, so values survive restarts.
 * getMixRegion combines the two, preferring the device location and falling back to the IP city,
 * and the NullTo variants add a final default.
 */
package com.prirara.mechanical.util

import cn.renravex.machanical.libcommon.util.DataSaveUtil
import com.amap.api.location.AMapLocation
import com.prirara.mechanical.job.common.bean.IpAddress
import com.prirara.mechanical.job.common.bean.Region

object LocationSaveHelper {

    private const val key_ip = "key_ip_address"
    private var ipAddress: IpAddress? = null

    @JvmStatic
    fun saveIpAddress(ipAddress: IpAddress?) {
        // A null argument clears both the cached field and the stored copy rather than being
        // ignored.
        if (ipAddress != null) {
            this.ipAddress = ipAddress
            DataSaveUtil.getInstance().saveValue(key_ip, ipAddress)
        } else {
            removeIpAddress()
        }
    }

    @JvmStatic
    fun removeIpAddress() {
        ipAddress = null
        DataSaveUtil.getInstance().remove(key_ip)
    }

    @JvmStatic
    fun getIpAddress(): IpAddress? {
        ipAddress?.let {
            return it
        }
        ipAddress = DataSaveUtil.getInstance().getParcelable(key_ip, IpAddress::class.java)
        return ipAddress
    }

    @JvmStatic
    fun getProvinceByIpAddress(): Region? {
        // Reads only the in-memory field, not getIpAddress, so after a restart it returns null
        // until something loads or saves the IP address. getCityByIpAddress behaves the same way.
        val ipAddress = ipAddress
        if (ipAddress != null && ipAddress.province != null) {
            return Region().apply { name = ipAddress.province }
        }
        return null
    }

    @JvmStatic
    fun getCityByIpAddress(): Region? {
        val ipAddress = ipAddress
        // Requires a city; lat and lng are copied unchanged from the IP data.
        if (ipAddress != null && ipAddress.city != null) {
            return Region().apply {
                name = ipAddress.city
                lat = ipAddress.lat
                lng = ipAddress.lng
            }
        }
        return null
    }




    private const val key_location = "key_location"
    private var location: Region? = null

    @JvmStatic
    fun saveLocation(location: AMapLocation?) {
        // Unlike saveIpAddress, a null location is ignored, and the previous value stays cached
        // and stored.
        if (location != null) {
            val region = Region().apply {
                lat = location.latitude
                lng = location.longitude
                name = location.city
                pname = location.province
                // Level 2 is set on the region built from a location fix, and getMixRegion sets
                // the same value on its IP-based region.
                level = 2
            }
            this.location = region
            DataSaveUtil.getInstance().saveValue(key_location, region)
        }
    }

    @JvmStatic
    fun removeLocation() {
        location = null
        DataSaveUtil.getInstance().remove(key_location)
    }

    @JvmStatic
    fun getLocation(): Region? {
        location?.let {
            return it
        }
        location = DataSaveUtil.getInstance().getParcelable(key_location, Region::class.java)
        return location
    }

    @JvmStatic
    fun getMixRegion(): Region? {
        // The device location wins whenever one is cached or stored; IP data is consulted only
        // when none exists.
        getLocation()?.let {
            return it
        }
        getIpAddress()?.let { ip ->
            return Region().apply {
                name = ip.city
                lat = ip.lat
                lng = ip.lng
                level = 2
                pname = ip.province ?: ""
            }
        }
        return null
    }
    @JvmStatic
    fun getMixRegionNullToBeijing(): Region {
        return getMixRegion() ?: Region.getBeijingRegion()
    }

    @JvmStatic
    fun getMixRegionNullToNationwide(): Region {
        // The fallback is a bare Region with only its name set, unlike GlobalRegionHelper, which
        // uses Region.getNationwideRegionApi().
        return getMixRegion() ?: Region().apply {
            name = "全国"
        }
    }
}
