/*
 * Holds the device position from two sources, an AMap fix and an IP-derived address, and answers
 * coordinate and city queries from whichever is set. Each getter checks the AMap fix first and
 * falls back to the IP address, so setting an AMap fix takes precedence without clearing the IP
 * data.
 */
package com.prirara.mechanical.job.common.bean;

import com.amap.api.location.AMapLocation;

/**
 * 记录定位信息。
 */
public class Location {

    private IpAddress ipAddress;// 当前 IP 对应的地址信息。

    private AMapLocation aMapLocation;// 高德定位计算出来的地址信息。

    public AMapLocation getAMapLocation() {
        return aMapLocation;
    }

    public void setAMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    /**
     * With neither source set this returns 0, the same value as a real zero coordinate.
     */
    public double getLat() {
        if (aMapLocation != null) {
            return aMapLocation.getLatitude();
        }
        if (ipAddress != null) {
            return ipAddress.getLat();
        }
        return 0;
    }

    public double getLng() {
        if (aMapLocation != null) {
            return aMapLocation.getLongitude();
        }
        if (ipAddress != null) {
            return ipAddress.getLng();
        }
        return 0;
    }

    public String getCity() {
        if (aMapLocation != null) {
            return aMapLocation.getCity();
        }
        if (ipAddress != null) {
            return ipAddress.getCity();
        }
        return "";
    }

    /**
     * Only the AMap fix supplies a city code, so with only an IP address set this returns an empty
     * string.
     */
    public String getCityCode() {
        if (aMapLocation != null) {
            return aMapLocation.getCityCode();
        }

        return "";
    }

    public IpAddress getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(IpAddress ipAddress) {
        this.ipAddress = ipAddress;
    }
}
