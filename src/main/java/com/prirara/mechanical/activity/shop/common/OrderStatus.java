/*
 * Defines the int order status codes and maps each to its Chinese label; ALL (0) stands beside the
 * real statuses 1 to 4, and the list screens pass these codes as their status argument.
 */
package com.prirara.mechanical.activity.shop.common;

public class OrderStatus {
    public static final int ALL = 0; // 全部
    public static final int UNPAID = 1; // 待付款
    public static final int PAID = 2; // 已付款
    public static final int COMPLETED = 3; // 已完成
    public static final int CANCELED = 4; // 已取消

    /**
     * A code matching no case, such as 5 or -1, leaves statusName at its empty-string default, so
     * callers get "" rather than null for unknown statuses.
     */
    public static String getStatusName(int orderStatus) {
        String statusName = "";
        switch (orderStatus) {
            case ALL:
                statusName = "全部";
                break;
            case UNPAID:
                statusName = "待付款";
                break;
            case PAID:
                statusName = "已付款";
                break;
            case COMPLETED:
                statusName = "已完成";
                break;
            case CANCELED:
                statusName = "已取消";
                break;
        }
        return statusName;
    }
}
