/*
 * Integer codes for the two kinds of user identity, person and company.
 */
package com.prirara.mechanical.job.common.bean;

/**
 * 用户身份类型。
 */
public class Identity {

    public static final int PERSON = 1;
    public static final int COMPANY = 2;
}
