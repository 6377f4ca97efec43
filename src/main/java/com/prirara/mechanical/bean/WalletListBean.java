/*
 * Wallet record with a type code, a creation time, an amount and a boxed balance; balance may be
 * null, while amount defaults to 0.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: wallet list.
 */
public class WalletListBean {
    private int type;
    private Double balance;
    private long gmtCreate;
    private double amount;

    public int getType() {
        return type;
    }

    public Double getBalance() {
        return balance;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public double getAmount() {
        return amount;
    }

}
