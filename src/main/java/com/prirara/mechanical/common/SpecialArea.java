/*
 * Names the two special regions and tests a name with the same two-way prefix check as
 * Municipality, so "香港特别行政区" matches; match has no null check, so callers must pass a non-null
 * name.
 */
package com.prirara.mechanical.common;

public enum SpecialArea {
    AOMEN("澳门"), XIANGGANG("香港");

    private final String cityName;

    SpecialArea(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public static boolean match(String dstCityName) {
        for (SpecialArea area : SpecialArea.values()) {
            if (dstCityName.startsWith(area.cityName) || area.cityName.startsWith(dstCityName)) {
                return true;
            }
        }
        return false;
    }
}
