/*
 * Two string helpers: an http(s) prefix check and an MD5 hex digest through hutool.
 */
package cn.renravex.machanical.libcommon.util;

import cn.hutool.crypto.SecureUtil;

/**
 * 常用小工具
 */
public class MyTool {

    /**
     * 是否 http(s) 链接
     */
    public static boolean isHttp(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * 32 位小写 MD5
     */
    public static String getMD5_32(String text) {
        // Produces the same digest as ApiEncrypt.sign with an empty salt.
        return SecureUtil.md5(text);
    }
}
