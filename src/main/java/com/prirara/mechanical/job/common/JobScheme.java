package com.prirara.mechanical.job.common;

import cn.hutool.core.collection.CollUtil;

import java.util.Map;

/**
 * 用户端启动与跳转通道
 */
public class JobScheme {
    public static final String SCHEME = "szjx";
    public static final String HOST = "szjob";

    public static String getSchemePath(String path) {
        return SCHEME + "://" + HOST + path;
    }

    /**
     * A null or empty map gives "", so a path with no parameters gets no "?". Otherwise the first
     * entry is prefixed with "?" and each later one with "&"; {"tab":"2"} gives "?tab=2". Keys and
     * values are appended as they are, without encoding, in the map's iteration order.
     */
    private static String disposeParams(Map<String, String> params) {
        if (CollUtil.isEmpty(params)) {
            return "";
        }

        StringBuilder data = new StringBuilder();
        boolean isFirst = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            data.append(isFirst ? "?" : "&")
                    .append(entry.getKey())
                    .append("=")
                    .append(entry.getValue());
            isFirst = false;
        }

        return data.toString();
    }

    public static String splashPath() {
        return getSchemePath("/splash");
    }

    public static String mainPath(Map<String, String> params) {
        return getSchemePath("/main") + disposeParams(params);
    }
}
