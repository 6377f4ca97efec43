package com.prirara.mechanical.common;

/**
 * 设备区别
 */
public class DeviceType {
    /**
     * IOS APP
     */
    public static final int IOS = 1;
    /**
     * Android APP
     */
    public static final int ANDROID = 2;

    /**
     * 小程序
     */
    public static final int APPLETS = 3;

    /**
     * GYT IOS APP
     */
    public static final int GYT_IOS = 4;
    /**
     * GYT Android APP
     */
    public static final int GYT_ANDROID = 5;
    /**
     * GYT 小程序
     */
    public static final int GYT_APPLETS = 6;

    /**
     * Always ANDROID (2). The GYT and mini program values are never returned here.
     */
    public static int getDefault() {
        return ANDROID;
    }
}
