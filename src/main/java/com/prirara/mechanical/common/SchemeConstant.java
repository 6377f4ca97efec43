package com.prirara.mechanical.common;

/**
 * 通过scheme跳转传过来的字段
 */
public class SchemeConstant {

    /**
     * 请求的代码 1、跳转到详情
     */
    public static final String PARAM_BEHAVIOR = "behavior";
    /**
     * 跳转详情
     */
    public static final String BEHAVIOR_OPEN_DETAIL = "1";

    /**
     * 信息ID
     */
    public static final String PARAM_ID = "id";
    /**
     * 信息类型
     */
    public static final String PARAM_TYPE = "type";
}
