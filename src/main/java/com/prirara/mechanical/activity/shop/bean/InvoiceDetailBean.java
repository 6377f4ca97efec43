/*
 * A read-only view of an invoice's detail. It holds the status text, the order's status, id and
 * creation time, the receiver's contact details and the bank and company data of the invoice.
 */
package com.prirara.mechanical.activity.shop.bean;

/**
 * Server data: invoice detail.
 */
public class InvoiceDetailBean {
    private String ticketStatusDesc;
    private int orderStatus;
    private long orderId;
    /**
     * Held as a long; this class does no formatting or time-zone handling.
     */
    private long orderCreateDate;
    private String receiveName;
    private String receivePhone;
    private String receiveAddress;
    private String ticketName;
    private String ticketContent;
    /**
     * Held as a String rather than a number, so any parsing or validation is up to the caller.
     */
    private String ticketTax;
    private String bankName;
    private String bankAccount;
    private String companyAddress;
    private String companyPhone;

    public String getTicketStatusDesc() {
        return ticketStatusDesc;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getOrderCreateDate() {
        return orderCreateDate;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getTicketName() {
        return ticketName;
    }

    public String getTicketContent() {
        return ticketContent;
    }

    public String getTicketTax() {
        return ticketTax;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

}
