package com.prirara.mechanical.activity.shop.common;

/**
 * Description : 物流状态
 */
public class ExpressStatus {
    /**
     * Codes run 1 to 4 and share values with OrderStatus, but there is no name lookup here.
     */
    public static final int NOT = 1; // 未发货
    public static final int ALREADY = 2; // 已发货
    public static final int COMPLETED = 3; // 已完成
    public static final int CANCELED = 4; // 已取消
}
