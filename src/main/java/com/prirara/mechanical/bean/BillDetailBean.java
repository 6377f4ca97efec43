/*
 * Holds one bill record: the amount, an int status, the creation time as a long, the remittance
 * time as text, the bank name and a code. All values are read through getters only.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: bill detail.
 */
public class BillDetailBean {
    private double amount;
    private int status;
    /**
     * Unlike remittanceTime, which is a String, this time is a long, so the two times arrive in
     * different forms.
     */
    private long gmtCreate;
    private String remittanceTime;
    private String bankName;
    private String code;

    public double getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public String getRemittanceTime() {
        return remittanceTime;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCode() {
        return code;
    }

}
