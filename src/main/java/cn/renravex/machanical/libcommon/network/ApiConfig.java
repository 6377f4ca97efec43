/*
 * Resolves the backend and H5 base addresses on every call, in this order: an in-process temporary
 * override, then system properties, then the local default. API addresses returned here end with
 * "/", and getH5 strips every trailing "/", so callers append "path" to the first and "/path" to
 * the second. The version and the salt read by ApiParams and ApiEncrypt also come from here.
 */
package cn.renravex.machanical.libcommon.network;

import android.text.TextUtils;

/**
 * 接口地址配置
 * <p>
 * 接口地址是一个设置：系统属性 {@value #PROP_API}（启动脚本和测试设置它，指向本机的后端），
 * 未设置时为 {@value #DEFAULT_API}。测试地址、H5 地址同理。
 */
public class ApiConfig {

    /**
     * 接口地址的系统属性名
     */
    public static final String PROP_API = "app.api.url";
    /**
     * 测试接口地址的系统属性名，未设置时同接口地址
     */
    public static final String PROP_DEBUG_API = "app.api.debug.url";
    /**
     * H5 地址的系统属性名，未设置时为接口地址（去掉末尾的 /）
     */
    public static final String PROP_H5 = "app.h5.url";
    /**
     * 默认接口地址：本机的后端
     */
    public static final String DEFAULT_API = "http://127.0.0.1:8080/";

    /**
     * 接口版本，随请求头 Version 发送
     */
    private static final String API_VERSION = "1.0";

    /**
     * 接口签名的盐值（占位值，非真实产品的密钥）
     */
    private static final String PARAMS_KEY = "PARAMS_KEY_PLACEHOLDER";

    /**
     * 切换环境时临时选择的接口地址，为空时用设置的地址
     */
    private static String sTempApi;

    /**
     * 当前使用的接口地址（以 / 结尾）
     */
    public static String getApi() {
        // setTempApi never stores "", so an empty override here means null and falls back to the
        // configured address.
        return TextUtils.isEmpty(sTempApi) ? getReleaseApi() : sTempApi;
    }

    /**
     * 正式接口地址
     */
    public static String getReleaseApi() {
        return withSlash(System.getProperty(PROP_API, DEFAULT_API));
    }

    /**
     * 测试接口地址
     */
    public static String getDebugApi() {
        // If the debug property is unset, the release address is used.
        return withSlash(System.getProperty(PROP_DEBUG_API, getReleaseApi()));
    }

    /**
     * 选择一个接口地址，直到进程结束；传空则恢复设置的地址
     */
    public static void setTempApi(String api) {
        // Stores the override already ending in "/". Passing null or "" clears it.
        sTempApi = TextUtils.isEmpty(api) ? null : withSlash(api);
    }

    /**
     * H5 页面地址（不以 / 结尾，调用方拼接 "/path"）
     */
    public static String getH5() {
        // If PROP_H5 is unset, H5 pages share the current API host, including any temporary
        // override.
        String h5 = System.getProperty(PROP_H5);
        if (TextUtils.isEmpty(h5)) {
            h5 = getApi();
        }
        while (h5.endsWith("/")) {
            h5 = h5.substring(0, h5.length() - 1);
        }
        return h5;
    }

    public static String getApiVersion() {
        return API_VERSION;
    }

    /**
     * 接口签名的盐值
     */
    public static String getParamsKey() {
        return PARAMS_KEY;
    }

    /**
     * Adds one slash only when none is present; existing trailing slashes are kept.
     */
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
