/*
 * Builds H5 page URLs: relative paths get the configured H5 base put in front, full paths pass
 * through, and an optional map becomes a query string.
 */
package com.prirara.mechanical.util;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.network.ApiConfig;

import com.prirara.mechanical.job.util.NetUtil;

import java.util.Map;

/**
 * 注释：h5连接
 */
public class WebUtil {

    public static String safeUrlH5(String urlPath) {
        return safeUrlH5(urlPath, null);
    }

    public static String safeUrlH5(String urlPath, Map<String, String> map) {
        // An empty path makes safeUrl return "", but the query string is still appended, giving
        // for example "?a=1".
        return safeUrl(ApiConfig.getH5(), urlPath) + joinUrlParas(map);
    }

    public static String joinUrlParas(Map<String, String> paras) {
        if (CollUtil.isEmpty(paras)) {
            return "";
        }
        // Each pair adds "key=value&", and the final "&" is cut, so {a=1, b=2} gives "?a=1&b=2".
        // Pairs follow the map's iteration order and are appended as given.
        StringBuilder urlPara = new StringBuilder("?");

        for (Map.Entry<String, String> entry : paras.entrySet()) {
            urlPara.append(entry.getKey())
                    .append("=").append(entry.getValue()).append("&");
        }
        return urlPara.substring(0, urlPara.length() - 1);
    }

    public static String joinUrlPara(String paraKey, String paraValue, boolean isFirst) {
        if (StrUtil.isEmpty(paraKey)) {
            return "";
        }
        // isFirst decides whether a leading "?" starts the query. An empty key returns "".
        return (isFirst ? "?" : "") + paraKey + "=" + paraValue;
    }

    public static String safeUrl(String baseUrl, String urlPath) {
        if (StrUtil.isEmpty(urlPath)) {
            return "";
        }
        // For a path that NetUtil.isFullPath rejects, baseUrl is joined with no separator added,
        // so one of the two must supply the slash.
        boolean isFullUrl = NetUtil.isFullPath(urlPath);
        if (!isFullUrl) {
            return baseUrl + urlPath;
        }else {
            return urlPath;
        }
    }

}
