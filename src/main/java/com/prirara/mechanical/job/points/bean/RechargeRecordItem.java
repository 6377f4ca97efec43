/*
 * A read-only record of one recharge: price, payment order number, pay type, creation time, order
 * status and points. Each value is read through a getter, and the class has no setter or
 * constructor that changes it.
 */
package com.prirara.mechanical.job.points.bean;

import java.math.BigDecimal;

/**
 * Server data: recharge record item.
 */
public class RechargeRecordItem {
    private long id;
    /**
     * A BigDecimal keeps the amount's decimal digits exactly instead of rounding them as a double
     * would.
     */
    private BigDecimal rechargePrice;
    private String payOrderNumber;
    private int payType;
    private long gmtCreate;
    private int orderStatus;
    private int points;

    public long getId() {
        return id;
    }

    public BigDecimal getRechargePrice() {
        return rechargePrice;
    }

    public String getPayOrderNumber() {
        return payOrderNumber;
    }

    public int getPayType() {
        return payType;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getPoints() {
        return points;
    }

}
