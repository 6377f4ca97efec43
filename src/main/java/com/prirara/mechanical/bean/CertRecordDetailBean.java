/*
 * Certificate payment detail with order number, contact number, price, pay status and type, and
 * creation and payment times held as long values; nothing in the class assigns these fields, so
 * the class only exposes them.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: cert record detail.
 */
public class CertRecordDetailBean {
    private long id;
    private int payStatus;
    private double originalPrice;
    private String payOrderNumber;
    private String contactNumber;
    private long gmtCreate;
    private long payTime;
    private int payType;

    public long getId() {
        return id;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getPayOrderNumber() {
        return payOrderNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

}
