package com.prirara.mechanical.common;

/**
 * 支付方式
 */
public class PayMethod {
    /**
     * 微信支付
     */
    public final static int WECHAT_PAY = 1;
    /**
     * 支付宝支付
     */
    public final static int ALIPAY = 2;
}
