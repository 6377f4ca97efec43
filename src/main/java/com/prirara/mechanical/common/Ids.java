/*
 * Numeric ids that other code compares by value: one brand, several machine types, a selection and
 * an other-type entry.
 */
package com.prirara.mechanical.common;

/**
 * UNLIMITED_BRAND is an int while every other id here is a long.
 */
public class Ids {
    /**
     * 不限品牌ID
     */
    public static final int UNLIMITED_BRAND = 23;

    /**
     * 挖掘机
     */
    public static final long EXCAVATOR = 2;

    /**
     * 旋挖钻
     */
    public static final long ROTARY_DRILL_ID = 29;

    /**
     * 履带式起重机
     */
    public static final long CRAWLER_CRANE = 41;

    /**
     * 汽车吊
     */
    public static final long LORRY_MOUNTED_CRANE = 40;

    /**
     * 随车吊
     */
    public static final long TRUCK_WITH_CRANE = 69;

    /**
     * 越野起重机
     */
    public static final long ROUGH_TERRAIN_CRANE = 42;

    /**
     * 门式起重机
     */
    public static final long GANTRY_CRANE = 72;



    /**
     * 严选ID
     */
    public static final long STRICT_SELECTION_ID = 1;

    /**
     * 其他机械类型
     */
    public final static long OTHER_MACHINE_TYPE = 67;
}
