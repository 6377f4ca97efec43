/*
 * Android package names for two external apps, WeChat and GYT.
 */
package com.prirara.mechanical.common;

public class PackageName {

    /**
     * 微信
     */
    public final static String WECHAT = "com.tencent.mm";

    /**
     * GYT
     */
    public final static String GYT = "cn.renravex.szjob";
}
