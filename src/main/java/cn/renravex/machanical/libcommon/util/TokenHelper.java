/*
 * Keeps a random UUID as a device token, stored through DataSaveUtil under one key. init creates
 * the token only when none is stored, so getToken returns an empty or missing value until init has
 * run.
 */
package cn.renravex.machanical.libcommon.util;

import cn.hutool.core.util.StrUtil;

import java.util.UUID;

/**
 * 设备令牌
 * <p>
 * 用于标识用户设备
 */
public class TokenHelper {

    private static final String KEY = "DEVICE_TOKEN";

    public static void init() {
        if (StrUtil.isEmpty(getToken())) {
            createAndSaveToken();
        }
    }

    private static void createAndSaveToken() {
        String token = UUID.randomUUID().toString();
        DataSaveUtil.getInstance().saveValue(KEY, token);
    }

    public static String getToken() {
        return DataSaveUtil.getInstance().getString(KEY);
    }
}
