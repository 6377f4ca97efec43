/*
 * Integer codes for a real-name verification review status.
 */
package com.prirara.mechanical.util.business;

public class RealNameVerifyStatus {
  public static final int REVIEW_PENDING = 1; // 待审核
  public static final int FAIL = 2; // 认证失败
  public static final int PASS = 3; // 认证成功
}
