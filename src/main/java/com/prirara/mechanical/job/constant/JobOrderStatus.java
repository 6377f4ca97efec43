/*
 * Defines the two recharge order status codes used by the label lookup and the paid check.
 */
package com.prirara.mechanical.job.constant;

/**
 * 积分充值订单状态
 */
public class JobOrderStatus {
    public static final int UNPAID = 1; // 待支付
    public static final int PAID = 2; // 支付成功

    /**
     * 充值记录显示的状态文字，未知状态返回空串
     */
    public static String getRechargeStatusInfo(int orderStatus) {
        switch (orderStatus) {
            case UNPAID:
                return "待支付";
            case PAID:
                return "支付成功";
            default:
                return "";
        }
    }

    public static boolean isPaySuccess(int orderStatus) {
        // True only for code 2. Unpaid and unrecognised codes both count as not paid.
        return orderStatus == PAID;
    }
}
