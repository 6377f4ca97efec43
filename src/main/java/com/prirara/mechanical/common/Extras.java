package com.prirara.mechanical.common;

/**
 * Activity 与 Fragment 相互传递参数
 */
public class Extras {
    /**
     * 列表显示样式
     */
    public static final String LIST_MODE = "list_mode";

    /**
     * 地区
     */
    public static final String AREA = "extra_area";

    /**
     * 地区定位
     */
    public static final String AREA_LOCATION = "extra_area_location";

    /**
     * 检索商家 商家类型
     */
    public static final String BUSINESS_TYPE = "extra_business_type";

    /**
     * 显示其他品牌
     */
    public static final String SHOW_OTHER_BRAND = "extra_show_other_brand";

    /**
     * 显示不限品牌
     */
    public static final String SHOW_UNLIMITED_BRAND = "extra_show_unlimited_brand";

    /**
     * 城市级别
     */
    public static final String CITY_LEVEL = "city_level";

    /**
     * 合作商家类型
     * 值为 {@link MemberType}
     */
    public static final String MERCHANT_TYPE = "extra_merchant_type";
}
