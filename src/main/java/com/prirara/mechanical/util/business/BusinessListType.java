/*
 * Integer list-kind codes 0 to 2; nothing here checks that a value is one of them.
 */
package com.prirara.mechanical.util.business;

public class BusinessListType {

    /**
     * 常规列表
     */
    public static final int NORMAL = 0;

    /**
     * 公司
     */
    public static final int COMPANY = 1;

    /**
     * 快车广告
     */
    public static final int EXPRESS_AD = 2;

}
