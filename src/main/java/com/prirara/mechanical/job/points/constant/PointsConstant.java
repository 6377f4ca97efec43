package com.prirara.mechanical.job.points.constant;

/**
 * 积分常量类
 */
public class PointsConstant {
    // 积分来源
    public static final int SOURCE = 1;
    // 跳转位置
    public static final int WHEREABOUTS = 2;
}
