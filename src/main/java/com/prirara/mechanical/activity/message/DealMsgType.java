/*
 * Integer codes for kinds of deal message: registration success, invitation, unpaid, paid and
 * sign-in points.
 */
package com.prirara.mechanical.activity.message;

public class DealMsgType {
    // 注册成功
    public static final int REGISTER_SUCCESS = 1;
    // 邀请
    public static final int INVITE = 2;
    // 未支付
    public static final int UNPAID = 3;
    // 已支付
    public static final int PAID = 4;
    // 签到点数
    public static final int SIGN_POINTS = 5;
}
