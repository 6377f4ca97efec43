package com.prirara.mechanical.common;

/**
 * 从哪里进入的详情页
 */
public class DetailFrom {
    /**
     * 普通入口
     */
    public static final int FROM_NORMAL = 0;

    /**
     * 从用户主页进入
     */
    public static final int FROM_USER_PUBLISH = 1;
}
