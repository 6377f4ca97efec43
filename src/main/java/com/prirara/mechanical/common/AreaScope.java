package com.prirara.mechanical.common;

/**
 * 城市范围
 */
public class AreaScope {
    /**
     * 全国
     */
    public static final int NATIONWIDE = 0;
    /**
     * 省
     */
    public static final int PROVINCE = 1;
    /**
     * 市
     */
    public static final int CITY = 2;

}
