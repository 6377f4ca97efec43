/*
 * Collects invoice request data, mostly write-only: every field has a setter, but only
 * receiverPhone and invoiceContent can be read back through this class. The type and title are int
 * codes whose meanings are not defined here.
 */
package com.prirara.mechanical.activity.shop.bean;

/**
 * Server data: invoice.
 */
public class InvoiceBean {
    /**
     * The int fields default to 0 when unset, which cannot be told apart from an explicit code of
     * 0.
     */
    private int invoiceType;
    private int invoiceTitle;
    private String name;
    private String taxpayerId;
    private String bankName;
    private String bankAccount;
    private String companyAddress;
    private String companyPhone;
    /**
     * A boxed Long, unlike the ids in the other beans, so it stays null until it is set rather
     * than defaulting to 0.
     */
    private Long memberId;
    private String receiverName;
    private String receiverAddress;
    private String receiverPhone;
    private String invoiceContent;

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTitle(int invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    /**
     * Accepts null, which clears any member id set earlier.
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

}
