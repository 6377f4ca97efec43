/*
 * Integer event codes shared between senders and receivers, covering login, verification, push
 * binding and payment outcomes. Each constant has a distinct value, so a receiver can switch on
 * it.
 */
package com.prirara.mechanical.util;

public class RxConfig {

    public static final int USER_LOGIN_SUCCESS = 4001;

    public static final int FESTIVAL_ICON_SUCCESS = 4002;

    public static final int USER_VERIFY_QUERY = 4003;
    /**
     * 支付成功，微信支付成功，
     * 支付宝支付成功
     */
    public static final int PAYMENT_SUCCESS = 4004;

    /**
     * 绑定别名
     */
    public static final int BIND_JPUSH_TOKEN = 4005;

    /**
     * 登录成功之后跳发布页面
     */
    public static final int PUBLISH_LOGIN_SUCCESS = 4007;
    /**
     * 支付失败
     */
    public static final int PAYMENT_FAILURE = 4008;
    /**
     * 支付取消
     */
    public static final int PAYMENT_CANCEL = 4009;

    /**
     * 去支付-取消订单
     */
    public static final int UNPAID_ORDER_CANCEL = 4010;

}
