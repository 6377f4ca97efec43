/*
 * A read-only order detail from the server: its goods lines, the receiver, the amounts,
 * identifiers, timestamps, status and remarks. Amounts use BigDecimal so that money keeps exact
 * decimals. Every field is exposed only through a getter.
 */
package com.prirara.mechanical.activity.shop.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Server data: order detail.
 */
public class OrderDetailBean {
    /**
     * May be null if it was never filled; callers must check it before iterating.
     */
    private List<OrderGoodsDetailBean> items;
    private String receiver;
    private String phone;
    private String address;
    /**
     * Being BigDecimal, these amounts can be null, unlike the long timestamps below, which default
     * to 0.
     */
    private BigDecimal productTotal;
    private BigDecimal billCost;
    private String orderNo;
    private String tradeNumber;
    private long gmtCreate;
    private long payDate;
    private String remark;
    private int orderStatus;
    /**
     * Like gmtCreate and payDate, it stays 0 when unset, and 0 cannot be told apart from a real
     * timestamp of 0.
     */
    private long endDate;
    private String cancelRemark;

    public List<OrderGoodsDetailBean> getItems() {
        return items;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public BigDecimal getProductTotal() {
        return productTotal;
    }

    public BigDecimal getBillCost() {
        return billCost;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getPayDate() {
        return payDate;
    }

    public String getRemark() {
        return remark;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

}
