/*
 * Read-only invitation reward data: a share URL, an introduction text, a count, an amount and a
 * maximum amount limit, with both amounts stored as doubles.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: invite rebate.
 */
public class InviteRebateBean {
    private String shareUrl;
    private double backMaxAmountLimit;
    private int number;
    private double amount;
    private String introduce;

    public String getShareUrl() {
        return shareUrl;
    }

    public double getBackMaxAmountLimit() {
        return backMaxAmountLimit;
    }

    public int getNumber() {
        return number;
    }

    public double getAmount() {
        return amount;
    }

    public String getIntroduce() {
        return introduce;
    }

}
