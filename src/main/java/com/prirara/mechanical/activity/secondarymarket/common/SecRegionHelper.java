/*
 * Holds one region in a static field, so every page shares it across navigation. getRegion fills
 * in a default lazily, setRegion replaces it, and destroy clears it.
 */
package com.prirara.mechanical.activity.secondarymarket.common;

import com.prirara.mechanical.bean.BusinessCityLevel;
import com.prirara.mechanical.job.common.bean.Region;

/**
 * SecRegionHelper
 * 二手市场的地区帮助类，页面跳转的时候需要存储供下一页使用
 */
@Deprecated
public class SecRegionHelper {
    private static Region sRegion;

    public static Region getRegion() {
        if (sRegion == null) {
            // When the field is empty, the default comes from BusinessCityLevel.getRegion(5).
            // After destroy, the next getRegion call builds that default again.
            sRegion = BusinessCityLevel.getRegion(5);
        }
        return sRegion;
    }

    public static void setRegion(Region region) {
        sRegion = region;
    }

    public static void destroy() {
        sRegion = null;
    }
}
