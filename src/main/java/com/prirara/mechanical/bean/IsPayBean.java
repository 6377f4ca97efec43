/*
 * Pairs a member id with a flag that records whether that member has paid; the boxed id may be
 * null.
 */
package com.prirara.mechanical.bean;

public class IsPayBean {

    /**
     * id
     */
    private Long memberId;
    /**
     * true:付费
     */
    private boolean isPay;

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }
}
