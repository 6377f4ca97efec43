/*
 * Long ids for two home-page functions, training and insurance.
 */
package com.prirara.mechanical.common;

public class HomeFuncConstant {

    /**
     * 培训
     */
    public static final long TRAIN = 1;

    /**
     * 保险
     */
    public static final long INSURANCE_SERVICE = 3;
}
