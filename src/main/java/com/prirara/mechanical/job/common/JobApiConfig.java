/*
 * Holds the values used to call the backend: an interface version string, web and mobile-web
 * addresses, and a salt for parameter signing. The base API address is not stored here but is
 * resolved through the shared library's ApiConfig. All members are static, so callers read
 * everything through the getters without creating an instance.
 */
package com.prirara.mechanical.job.common;

import cn.renravex.machanical.libcommon.network.ApiConfig;

/**
 * 接口域名配置
 */
public class JobApiConfig {
    /**
     * 接口版本
     */
    private static final String API_VERSION = "1.2";

    /**
     * 正式服务器地址（不要修改）
     */
    private static final String API_RELEASE = ApiConfig.getReleaseApi();

    /**
     * 是否强制使用测试接口地址（默认 false）
     */
    private static final boolean FORCE_TEST_API = false;
    /**
     * 测试接口地址
     */
    private static String API_TEST = ApiConfig.getDebugApi();
    /**
     * 是否强制使用正式接口地址（默认 false）
     */
    private static final boolean FORCE_RELEASE_API = false;

    /**
     * web地址
     */
    public static final String WEB_ADDRESS = "https://web.company.example";
    /**
     * wap环境
     */
    public static final String WAP = "https://m.company.example";

    /**
     * 用于接口算法的盐值
     */
    private static final String PARAMS_SALT = "PARAMS_SALT_PLACEHOLDER";

    public static String getApi() {
        // The address is resolved again on each call through ApiConfig.getApi() rather than being
        // cached in this class.
        return ApiConfig.getApi();
    }

    public static String getApiVersion() {
        return API_VERSION;
    }

    public static String getSalt() {
        return PARAMS_SALT;
    }
}
