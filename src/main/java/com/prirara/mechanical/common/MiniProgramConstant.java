/*
 * Constants for opening mini-program pages: two page paths and the program's origin id.
 */
package com.prirara.mechanical.common;

public class MiniProgramConstant {
    /**
     * 加群页面路径
     */
    public final static String PATH_JOIN_GROUP = "/package_own/pages/weappKeFu/weappKeFu";

    /**
     * 委托书下载
     */
    public final static String PATH_COMMISSION_DOWNLOAD = "package_own/pages/download_attorney/download_attorney";

    /**
     * 小程序原始ID
     */
    public final static String ORIGIN_ID = "YOUR_MINI_PROGRAM_ORIGIN_ID";
}
