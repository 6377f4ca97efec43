/*
 * Withdrawal record with an id, a bank name, a creation time and a boxed amount that stays null
 * when absent.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: withdraw.
 */
public class WithdrawBean {
    private long id;
    private String bankName;
    private long gmtCreate;
    private Double amount;

    public long getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public Double getAmount() {
        return amount;
    }

}
