/*
 * String key under which the client IP address is stored.
 */
package com.prirara.mechanical.common;

public class SPConstant {
    /**
     * 客户端IP地址
     */
    public static final String IP_ADDRESS = "ip_address";
}
