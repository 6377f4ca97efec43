/*
 * Lists the four municipalities by full Chinese name and tests whether a region or a city name
 * refers to one of them. match checks prefixes both ways, so "北京" matches because "北京市" starts
 * with it, and "北京市朝阳区" matches because it starts with "北京市"; a null region or name gives false.
 */
package com.prirara.mechanical.common;

import com.prirara.mechanical.job.common.bean.Region;

public enum Municipality {
    BEIJING("北京市"), TIANJIN("天津市"), SHANGHAI("上海市"), CHONGQING("重庆市");

    private final String cityName;

    Municipality(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public static boolean match(Region region) {
        if (region == null) {
            return false;
        }
        return match(region.getSafeName());
    }

    public static boolean match(String dstCityName) {
        if (dstCityName == null) {
            return false;
        }

        for (Municipality municipality : Municipality.values()) {
            if (municipality.cityName.startsWith(dstCityName) || dstCityName.startsWith(municipality.cityName)) {
                return true;
            }
        }
        return false;
    }
}
