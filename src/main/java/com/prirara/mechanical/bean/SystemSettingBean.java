/*
 * Plain holder for settings values: a service line string, several integer fields, a modification
 * time and two deposit amounts. It is filled either all at once by the nine-argument constructor
 * or field by field through setters.
 */
package com.prirara.mechanical.bean;

public class SystemSettingBean {

    private String serviceLine;
    private int handlingFeeRate;
    private int cashBackAmount;
    private int cashBackAmountLimit;
    private int pushType;
    /**
     * Kept as an int rather than a boolean; the getter returns the raw number.
     */
    private int isRefresh;
    private long gmtModified;

    /**
     * Boxed Double, so a deposit can be null where the int fields always read as a number;
     * unboxing a null value into a double throws NullPointerException.
     */
    private Double personalDeposit;
    private Double corporateDeposit;

    /**
     * Arguments are positional and five consecutive ones are int, so swapping two of them still
     * compiles and quietly stores values in the wrong fields.
     */
    public SystemSettingBean(String serviceLine, int handlingFeeRate, int cashBackAmount,
                             int cashBackAmountLimit, int pushType, int isRefresh, long gmtModified,
                             Double personalDeposit, Double corporateDeposit) {
        this.serviceLine = serviceLine;
        this.handlingFeeRate = handlingFeeRate;
        this.cashBackAmount = cashBackAmount;
        this.cashBackAmountLimit = cashBackAmountLimit;
        this.pushType = pushType;
        this.isRefresh = isRefresh;
        this.gmtModified = gmtModified;
        this.personalDeposit = personalDeposit;
        this.corporateDeposit = corporateDeposit;
    }

    /**
     * Leaves the string and both deposits null and every numeric field at 0.
     */
    public SystemSettingBean() {
    }

    public Double getPersonalDeposit() {
        return personalDeposit;
    }

    public void setPersonalDeposit(Double personalDeposit) {
        this.personalDeposit = personalDeposit;
    }

    public Double getCorporateDeposit() {
        return corporateDeposit;
    }

    public void setCorporateDeposit(Double corporateDeposit) {
        this.corporateDeposit = corporateDeposit;
    }

    public String getServiceLine() {
        return serviceLine;
    }

    public void setServiceLine(String serviceLine) {
        this.serviceLine = serviceLine;
    }

    public int getHandlingFeeRate() {
        return handlingFeeRate;
    }

    public void setHandlingFeeRate(int handlingFeeRate) {
        this.handlingFeeRate = handlingFeeRate;
    }

    public int getCashBackAmount() {
        return cashBackAmount;
    }

    public void setCashBackAmount(int cashBackAmount) {
        this.cashBackAmount = cashBackAmount;
    }

    public int getCashBackAmountLimit() {
        return cashBackAmountLimit;
    }

    public void setCashBackAmountLimit(int cashBackAmountLimit) {
        this.cashBackAmountLimit = cashBackAmountLimit;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }
}
