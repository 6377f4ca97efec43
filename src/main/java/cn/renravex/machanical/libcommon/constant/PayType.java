/*
 * Maps numeric payment codes to display names.
 */
package cn.renravex.machanical.libcommon.constant;

/**
 * 支付方式：1、3 微信，2 支付宝
 */
public class PayType {

    public static final int WECHAT = 1;
    public static final int ALIPAY = 2;
    public static final int WECHAT_OTHER = 3;

    /**
     * 支付方式名称，未知的为空串
     */
    public static String getName(int payType) {
        // Codes 1 and 3 share the WeChat name. Any other code, including 0 and negative values,
        // gives "" rather than null.
        switch (payType) {
            case WECHAT:
            case WECHAT_OTHER:
                return "微信支付";
            case ALIPAY:
                return "支付宝支付";
            default:
                return "";
        }
    }
}
