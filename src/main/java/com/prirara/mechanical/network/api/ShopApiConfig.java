/*
 * Static accessors that give the shop code its base URL and salt, taken straight from ApiConfig's
 * API address and params key.
 */
package com.prirara.mechanical.network.api;

import cn.renravex.machanical.libcommon.network.ApiConfig;

public class ShopApiConfig {

    public static String getBaseUrl() {
        return ApiConfig.getApi();
    }

    public static String getSalt() {
        return ApiConfig.getParamsKey();
    }

}
