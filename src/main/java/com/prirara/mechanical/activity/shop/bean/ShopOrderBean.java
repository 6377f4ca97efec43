/*
 * Holds one order as shown in an order list: buyer and delivery details, BigDecimal totals,
 * status, payment and invoice codes, the ordered items and timestamps. It is a plain data holder
 * with accessors. getOrderNo is the only accessor that changes what it returns, mapping a missing
 * order number to an empty string.
 */
package com.prirara.mechanical.activity.shop.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单列表
 *
 */
public class ShopOrderBean {

    /**
     * Numeric record id, kept apart from orderNo, which holds the order number as text.
     */
    private long id;

    /**
     * 用户id
     */
    private long memberId;

    /**
     * 商品总价
     */
    private BigDecimal productTotal;

    /**
     * 订单状态 0已取消 1待付款 2已付款 3订单完成
     */
    private int orderStatus;

    /**
     * 收货人
     */
    private String receiver;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 地址
     */
    private String address;

    /**
     * 自营或不需要发票 0 不需要 1 个人 2 专用
     */
    private int billNeed;

    /**
     * 0 微信、 1 支付宝
     */
    private int payType;

    /**
     * 发票金额
     */
    private BigDecimal billCost;

    /**
     * 票据
     */
    private InvoiceBean ticket;

    /**
     * 订单创建时间
     */
    private long gmtCreate;

    /**
     * 订单商品列表
     */
    private List<OrderGoodsDetailBean> items;

    /**
     * 截止日期
     */
    private long endDate;

    /**
     * Read this through getOrderNo, which turns null into an empty string.
     */
    private String orderNo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public BigDecimal getProductTotal() {
        return productTotal;
    }

    public void setProductTotal(BigDecimal productTotal) {
        this.productTotal = productTotal;
    }

    /**
     * Returns the raw code 0 to 3 from the field comment. These codes are numbered apart from
     * ShopOrderCategory, where 0 means all and 4 means cancelled.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBillNeed() {
        return billNeed;
    }

    public void setBillNeed(int billNeed) {
        this.billNeed = billNeed;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public BigDecimal getBillCost() {
        return billCost;
    }

    public void setBillCost(BigDecimal billCost) {
        this.billCost = billCost;
    }

    public InvoiceBean getTicket() {
        return ticket;
    }

    public void setTicket(InvoiceBean ticket) {
        this.ticket = ticket;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this order.
     */
    public List<OrderGoodsDetailBean> getItems() {
        return items;
    }

    public void setItems(List<OrderGoodsDetailBean> items) {
        this.items = items;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getOrderNo() {
        // A null number comes back as an empty string, so text views and concatenation need no
        // null check; a null passed to the setter is still stored as null.
        return orderNo == null ? "" : orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
